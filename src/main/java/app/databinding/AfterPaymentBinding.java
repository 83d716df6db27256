package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ir.galreren.activity.AfterPaymentActivity;

/**
 * Base binding for the payment result screen: the result card with its icon, title, message,
 * action button and support text, the rating card, the recommendation list and the toolbar.
 */
public abstract class AfterPaymentBinding extends ViewDataBinding {

    /**
     * The action button (layout id action): home, log in or retry payment.
     */
    @NonNull
    public final MaterialButton homeButton;

    /**
     * The result message (layout id description), which names the order.
     */
    @NonNull
    public final TextView orderCode;

    /**
     * The support text (layout id description_support) with the support phone number.
     */
    @NonNull
    public final TextView price;

    @NonNull
    public final ImageView divider;

    /**
     * The result icon (layout id icon).
     */
    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final AppCompatRatingBar rate;

    @NonNull
    public final MaterialCardView ratingLayout;

    @NonNull
    public final TextView recommendationProduct;

    @NonNull
    public final RecyclerView recommendationProductList;

    @NonNull
    public final CardView result;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton submitRate;

    @NonNull
    public final RelativeLayout successfulPayment;

    @NonNull
    public final TextView title;

    @NonNull
    public final ToolbarBindingBase toolbar;

    @Bindable
    protected AfterPaymentActivity mActivity;

    protected AfterPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton homeButton, TextView orderCode, TextView price, ImageView divider,
            ImageView shareIcon, AppCompatRatingBar rate, MaterialCardView ratingLayout,
            TextView recommendationProduct, RecyclerView recommendationProductList,
            CardView result, ConstraintLayout root, MaterialButton submitRate,
            RelativeLayout successfulPayment, TextView title, ToolbarBindingBase toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeButton = homeButton;
        this.orderCode = orderCode;
        this.price = price;
        this.divider = divider;
        this.shareIcon = shareIcon;
        this.rate = rate;
        this.ratingLayout = ratingLayout;
        this.recommendationProduct = recommendationProduct;
        this.recommendationProductList = recommendationProductList;
        this.result = result;
        this.root = root;
        this.submitRate = submitRate;
        this.successfulPayment = successfulPayment;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable AfterPaymentActivity activity);
}
