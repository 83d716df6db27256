/*
 * Keeps one final reference per view of a basket screen layout, plus an included toolbar binding
 * and a bindable activity variable, while a concrete subclass supplies the update logic by
 * implementing setActivity. The subclass hands every view to the protected constructor. That
 * constructor passes the binding component, root view and observed-field count to ViewDataBinding
 * and then assigns the fields, so every reference is fixed once construction ends. Callers read
 * the public fields directly and set the activity through setActivity; nothing here changes a
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ir.galreren.activity.BasketListActivity;

/**
 * Holds the views of the basket screen, with an included toolbar binding and the activity
 * variable.
 */
public abstract class BasketListBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, yet the constructor assigns its arguments
   * without checks, so non-null holds only if the subclass passes a real view for every slot.
   */
  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final MaterialButton applyCouponButton;

  @NonNull
  public final ImageView expandArrow;

  /**
   * One of three RecyclerView fields, with noticeRecycler and shippingRecycler; nothing in this
   * class attaches an adapter or layout manager, so the owner of the binding must do that.
   */
  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final TextView cancelDeleteText;

  @NonNull
  public final CircularProgressIndicator deleteProgressView;

  @NonNull
  public final EditText couponInput;

  @NonNull
  public final TextView discountDescriptionText;

  @NonNull
  public final View couponDivider;

  @NonNull
  public final RelativeLayout discountContainer;

  @NonNull
  public final MaterialCardView summaryCard;

  @NonNull
  public final MaterialCardView deleteProgressLayout;

  @NonNull
  public final TextView deleteCouponText;

  @NonNull
  public final TextView discountAmountText;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final View summaryDivider;

  @NonNull
  public final ImageView emptyStateIcon;

  @NonNull
  public final RelativeLayout emptyStateView;

  @NonNull
  public final RecyclerView noticeRecycler;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * Typed as a RelativeLayout, so code that shows or hides it works through View methods such as
   * setVisibility rather than ProgressBar methods.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View discountSeparator;

  @NonNull
  public final ImageView checkoutButton;

  @NonNull
  public final MaterialCardView summaryLayout;

  @NonNull
  public final RecyclerView shippingRecycler;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final TextView summaryTotalText;

  @NonNull
  public final TextView finalPriceText;

  @Bindable
  protected BasketListActivity activity;

  /**
   * Included toolbar binding.
   */
  @NonNull
  public final ToolbarBindingBase toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; ViewDataBinding sizes
   * its per-field listener slots from it, so it must cover every id the subclass uses in
   * onFieldChange.
   */
  protected BasketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountIcon, MaterialButton applyCouponButton, ImageView expandArrow,
      RecyclerView cartRecycler, TextView cancelDeleteText, CircularProgressIndicator deleteProgressView,
      EditText couponInput, TextView discountDescriptionText, View couponDivider,
      RelativeLayout discountContainer, MaterialCardView summaryCard, MaterialCardView deleteProgressLayout,
      TextView deleteCouponText, TextView discountAmountText, TextView discountLabel, View summaryDivider,
      ImageView emptyStateIcon, RelativeLayout emptyStateView, RecyclerView noticeRecycler,
      MaterialButton shareButton, RelativeLayout progressBar, ConstraintLayout rootView,
      View discountSeparator, ImageView checkoutButton, MaterialCardView summaryLayout,
      RecyclerView shippingRecycler, TextView shippingText, TextView summaryTitle,
      View thirdDivider, ToolbarBindingBase toolbar, TextView summaryTotalText,
      TextView finalPriceText) {
    // The toolbar parameter comes before summaryTotalText and finalPriceText, so it is not in field
    // declaration order; callers must follow the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here, or Java rejects the constructor, so
    // adding a view means adding both a parameter and an assignment.
    this.accountIcon = accountIcon;
    this.applyCouponButton = applyCouponButton;
    this.expandArrow = expandArrow;
    this.cartRecycler = cartRecycler;
    this.cancelDeleteText = cancelDeleteText;
    this.deleteProgressView = deleteProgressView;
    this.couponInput = couponInput;
    this.discountDescriptionText = discountDescriptionText;
    this.couponDivider = couponDivider;
    this.discountContainer = discountContainer;
    this.summaryCard = summaryCard;
    this.deleteProgressLayout = deleteProgressLayout;
    this.deleteCouponText = deleteCouponText;
    this.discountAmountText = discountAmountText;
    this.discountLabel = discountLabel;
    this.summaryDivider = summaryDivider;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateView = emptyStateView;
    this.noticeRecycler = noticeRecycler;
    this.shareButton = shareButton;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.discountSeparator = discountSeparator;
    this.checkoutButton = checkoutButton;
    this.summaryLayout = summaryLayout;
    this.shippingRecycler = shippingRecycler;
    this.shippingText = shippingText;
    this.summaryTitle = summaryTitle;
    this.thirdDivider = thirdDivider;
    this.toolbar = toolbar;
    this.summaryTotalText = summaryTotalText;
    this.finalPriceText = finalPriceText;
  }

  public abstract void setActivity(@Nullable BasketListActivity activity);
}
