/*
 * Keeps final references to the buttons, lists, panels, slider and text views of a product detail
 * layout, together with two bindable variables: a ProductBottomSheetFragment and a
 * FragmentManager. The protected constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding. It then stores each view argument in the field of the
 * same name, in parameter order. Subclasses implement the two abstract setters, which are the
 * public way to supply the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.model.ProductBottomSheetFragment;
import ir.galreren.util.SliderViewPager;

public abstract class ProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final AppCompatSpinner sortSpinner;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * SliderViewPager is an app class; like every view here it is stored as given, with no setup
   * done in this class.
   */
  @NonNull
  public final SliderViewPager sliderPager;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView sellerText;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected ProductBottomSheetFragment product;

  @Bindable
  protected FragmentManager fragmentManager;

  /**
   * The view parameters must arrive in declaration order. Several share a type, such as the seven
   * TextViews, so a swapped argument still compiles and puts the wrong view in a field.
   */
  protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, RelativeLayout bottomBar, AppCompatSpinner sortSpinner,
      View divider, RecyclerView productList, TextView titleText, TextView subtitleText,
      TextView priceText, View separator, RelativeLayout leftPanel, RelativeLayout rightPanel,
      ConstraintLayout contentLayout, SliderViewPager sliderPager, TextView countText,
      TextView ratingText, TextView sellerText, MaterialCardView card, TextView discountText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.bottomBar = bottomBar;
    this.sortSpinner = sortSpinner;
    this.divider = divider;
    this.productList = productList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.separator = separator;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.contentLayout = contentLayout;
    this.sliderPager = sliderPager;
    this.countText = countText;
    this.ratingText = ratingText;
    this.sellerText = sellerText;
    this.card = card;
    this.discountText = discountText;
    this.footerText = footerText;
  }

  /**
   * Supplies the value held in the product field; null is allowed by the annotation.
   */
  public abstract void setFragment(@Nullable ProductBottomSheetFragment product);

  /**
   * Supplies the fragmentManager variable; like the other setter it is abstract and accepts null.
   */
  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);
}
