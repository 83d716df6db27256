package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base for a product card binding. description is bindable, but this class declares no setter for
 * it.
 */
public abstract class ProductCardBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView badgeCard;

  @NonNull
  public final TextView newBadge;

  @Bindable
  protected String description;

  /**
   * Subclasses pass the mapped views in this order. The two MaterialCardView parameters are easy
   * to swap unnoticed.
   */
  protected ProductCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, TextView titleText, ImageView icon, MaterialCardView badgeCard,
      TextView newBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.titleText = titleText;
    this.icon = icon;
    this.badgeCard = badgeCard;
    this.newBadge = newBadge;
  }
}
