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
 * Holds the views of the basket screen, with an included search bar binding and the activity
 * variable.
 */
public abstract class BasketListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MaterialButton checkoutButton;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView cartItemList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final EditText couponInput;

  @NonNull
  public final TextView couponApplyText;

  @NonNull
  public final View couponDivider;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final MaterialCardView noticeCard;

  @NonNull
  public final MaterialCardView summaryCard;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final TextView summaryTotal;

  @NonNull
  public final TextView summaryDiscount;

  @NonNull
  public final View summaryDivider;

  @NonNull
  public final ImageView summaryIcon;

  @NonNull
  public final RelativeLayout shippingLayout;

  @NonNull
  public final RecyclerView shippingList;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final MaterialCardView deliveryCard;

  @NonNull
  public final RecyclerView noticeRecycler;

  @NonNull
  public final TextView shippingCostText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView cartCountText;

  @NonNull
  public final TextView totalText;

  /**
   * A null activity is allowed, per the setter annotation.
   */
  @Bindable
  protected BasketListActivity activity;

  /**
   * Included toolbar binding stored under the name searchBar.
   */
  @NonNull
  public final ToolbarBinding searchBar;

  protected BasketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, MaterialButton checkoutButton, ImageView clearIcon,
      RecyclerView cartItemList, TextView emptyText, CircularProgressIndicator loadingIndicator,
      EditText couponInput, TextView couponApplyText, View couponDivider,
      RelativeLayout couponLayout, MaterialCardView noticeCard, MaterialCardView summaryCard,
      TextView summaryTitle, TextView summaryTotal, TextView summaryDiscount, View summaryDivider,
      ImageView summaryIcon, RelativeLayout shippingLayout, RecyclerView shippingList,
      MaterialButton continueButton, RelativeLayout toolbarLayout, ConstraintLayout rootLayout,
      View bottomDivider, ImageView arrowIcon, MaterialCardView deliveryCard,
      RecyclerView noticeRecycler, TextView shippingCostText, TextView discountText,
      View footerDivider, ToolbarBinding searchBar, TextView cartCountText,
      TextView totalText) {
    // The search bar parameter comes before cartCountText and totalText, so it is not in field
    // declaration order; callers must follow the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.checkoutButton = checkoutButton;
    this.clearIcon = clearIcon;
    this.cartItemList = cartItemList;
    this.emptyText = emptyText;
    this.loadingIndicator = loadingIndicator;
    this.couponInput = couponInput;
    this.couponApplyText = couponApplyText;
    this.couponDivider = couponDivider;
    this.couponLayout = couponLayout;
    this.noticeCard = noticeCard;
    this.summaryCard = summaryCard;
    this.summaryTitle = summaryTitle;
    this.summaryTotal = summaryTotal;
    this.summaryDiscount = summaryDiscount;
    this.summaryDivider = summaryDivider;
    this.summaryIcon = summaryIcon;
    this.shippingLayout = shippingLayout;
    this.shippingList = shippingList;
    this.continueButton = continueButton;
    this.toolbarLayout = toolbarLayout;
    this.rootLayout = rootLayout;
    this.bottomDivider = bottomDivider;
    this.arrowIcon = arrowIcon;
    this.deliveryCard = deliveryCard;
    this.noticeRecycler = noticeRecycler;
    this.shippingCostText = shippingCostText;
    this.discountText = discountText;
    this.footerDivider = footerDivider;
    this.searchBar = searchBar;
    this.cartCountText = cartCountText;
    this.totalText = totalText;
  }

  /**
   * Implemented by the subclass to store the activity and trigger a rebind.
   */
  public abstract void setActivity(@Nullable BasketListActivity activity);
}
