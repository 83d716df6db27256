/*
 * Declares the product page's view references and its two bindable variables, and leaves the
 * binding logic to a subclass. Every view field is final and is set once in the constructor, in
 * parameter order, from views the subclass passes in. basketLayout, navigationLayout and
 * toolbarLayout are nested bindings for included layouts rather than views. mActivity and
 * mFragmentManager are written through the abstract setActivity and setFragmentManager. That way
 * the subclass decides which views depend on those two variables and when they rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ProductPageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.RelativeLayout priceLayout;
    @NonNull
    public final android.widget.TextView backText;
    /**
     * This field is a nested binding for an included layout, not a view. In this document, the
     * concrete screen bindings that hold such children register them with setContainedBinding.
     * They also pass invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner on
     * to them.
     */
    @NonNull
    public final app.databinding.BasketLayoutBinding basketLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView captionText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.view.View separatorView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryList;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView brandText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner sortSpinner;
    /**
     * Typed as a plain View, so callers get only View methods, such as changing its visibility.
     */
    @NonNull
    public final android.view.View loadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productList;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView noProductText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.TextView countText;
    /**
     * This is the second nested binding. Its views are reached as fields of navigationLayout, not
     * as fields of this class.
     */
    @NonNull
    public final app.databinding.NavigationLayoutBinding navigationLayout;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.TextView oldPriceText;
    @NonNull
    public final android.widget.TextView discountText;
    @NonNull
    public final android.widget.TextView stockText;
    @NonNull
    public final android.widget.ImageView shareImage;
    /**
     * Here infoCard is a card view, while LatestProductItemBinding uses the same name for a
     * TextView. Code that works across both bindings must not assume the type.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView infoCard;
    @NonNull
    public final android.view.View cardDivider;

    // Bindable data.
    @Bindable
    protected ir.galreren.activity.ProductPageActivity mActivity;
    @NonNull
    public final android.widget.RelativeLayout shippingLayout;
    @NonNull
    public final android.widget.RelativeLayout returnLayout;
    @NonNull
    public final android.widget.RelativeLayout detailsLayout;
    @NonNull
    public final android.widget.TextView ratingText;
    @NonNull
    public final android.widget.TextView reviewText;
    @NonNull
    public final android.widget.TextView questionText;
    @NonNull
    public final android.widget.TextView answerText;
    @NonNull
    public final android.widget.TextView sellerText;
    @NonNull
    public final android.widget.TextView sellerNameText;
    @NonNull
    public final android.widget.ImageView sellerImage;
    @NonNull
    public final android.widget.RelativeLayout commentLayout;
    @NonNull
    public final android.widget.RelativeLayout specLayout;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat productSwitch;
    @Bindable
    protected androidx.fragment.app.FragmentManager mFragmentManager;
    @NonNull
    public final android.widget.TextView variantText;
    /**
     * imagePager, sliderPager and scrollView use the app's own view classes. The matching layout
     * entries must be those classes for the subclass's casts to succeed.
     */
    @NonNull
    public final ir.galreren.util.ProductViewePager imagePager;
    @NonNull
    public final ir.galreren.util.SliderViewPager sliderPager;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.TextView quantityText;
    @NonNull
    public final android.widget.TextView deliveryText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomBarLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView addCard;
    @NonNull
    public final com.google.android.material.card.MaterialCardView compareCard;
    @NonNull
    public final android.widget.TextView weightText;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.TextView colorText;
    @NonNull
    public final android.widget.TextView materialText;
    @NonNull
    public final ir.galreren.util.CustomScrollView scrollView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.RelativeLayout ratingLayout;
    @NonNull
    public final android.widget.TextView brandNameText;
    /**
     * This third nested binding is typed by the same abstract toolbar binding class that
     * BrandListBindingImpl casts its toolbarLayout to.
     */
    @NonNull
    public final app.databinding.ToolbarBindingBase toolbarLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView sellerCard;
    // Countdown hours and minutes, and the add-to-basket progress of the floating bar.
    @NonNull
    public final android.widget.TextView hoursText;
    @NonNull
    public final android.widget.TextView minutesText;
    @NonNull
    public final android.widget.RelativeLayout progressView;

    /**
     * Takes every view in a fixed order. Many parameters share a type, such as TextView,
     * RelativeLayout or View. A subclass that swaps two of them still compiles and runs, but it
     * fills the wrong fields.
     */
    protected ProductPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton actionButton,
        android.widget.ImageView headerImage,
        android.view.View dividerView,
        android.widget.RelativeLayout priceLayout,
        android.widget.TextView backText,
        app.databinding.BasketLayoutBinding basketLayout,
        android.widget.TextView titleText,
        android.widget.TextView captionText,
        android.widget.TextView priceText,
        android.view.View separatorView,
        androidx.recyclerview.widget.RecyclerView categoryList,
        android.widget.TextView descriptionText,
        android.widget.TextView brandText,
        androidx.appcompat.widget.AppCompatSpinner sortSpinner,
        android.view.View loadingView,
        androidx.recyclerview.widget.RecyclerView productList,
        android.widget.ImageView iconImage,
        android.widget.TextView statusText,
        android.widget.TextView noProductText,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.FrameLayout contentFrame,
        android.widget.TextView countText,
        app.databinding.NavigationLayoutBinding navigationLayout,
        android.view.View bottomDivider,
        android.widget.TextView oldPriceText,
        android.widget.TextView discountText,
        android.widget.TextView stockText,
        android.widget.ImageView shareImage,
        com.google.android.material.card.MaterialCardView infoCard,
        android.view.View cardDivider,
        android.widget.RelativeLayout shippingLayout,
        android.widget.RelativeLayout returnLayout,
        android.widget.RelativeLayout detailsLayout,
        android.widget.TextView ratingText,
        android.widget.TextView reviewText,
        android.widget.TextView questionText,
        android.widget.TextView answerText,
        android.widget.TextView sellerText,
        android.widget.TextView sellerNameText,
        android.widget.ImageView sellerImage,
        android.widget.RelativeLayout commentLayout,
        android.widget.RelativeLayout specLayout,
        androidx.appcompat.widget.SwitchCompat productSwitch,
        android.widget.TextView variantText,
        ir.galreren.util.ProductViewePager imagePager,
        ir.galreren.util.SliderViewPager sliderPager,
        android.widget.TextView totalText,
        android.widget.TextView quantityText,
        android.widget.TextView deliveryText,
        androidx.recyclerview.widget.RecyclerView relatedList,
        androidx.constraintlayout.widget.ConstraintLayout bottomBarLayout,
        com.google.android.material.card.MaterialCardView addCard,
        com.google.android.material.card.MaterialCardView compareCard,
        android.widget.TextView weightText,
        android.widget.TextView sizeText,
        android.widget.ImageView badgeImage,
        android.widget.TextView colorText,
        android.widget.TextView materialText,
        ir.galreren.util.CustomScrollView scrollView,
        com.google.android.material.tabs.TabLayout tabLayout,
        android.widget.RelativeLayout ratingLayout,
        android.widget.TextView brandNameText,
        app.databinding.ToolbarBindingBase toolbarLayout,
        com.google.android.material.card.MaterialCardView sellerCard,
        android.widget.TextView hoursText,
        android.widget.TextView minutesText,
        android.widget.RelativeLayout progressView
    ) {
        // _localFieldCount is the number of observable slots the subclass tracks. For comparison,
        // BrandListBindingImpl passes 2, one for each of its two child bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerImage = headerImage;
        this.dividerView = dividerView;
        this.priceLayout = priceLayout;
        this.backText = backText;
        this.basketLayout = basketLayout;
        this.titleText = titleText;
        this.captionText = captionText;
        this.priceText = priceText;
        this.separatorView = separatorView;
        this.categoryList = categoryList;
        this.descriptionText = descriptionText;
        this.brandText = brandText;
        this.sortSpinner = sortSpinner;
        this.loadingView = loadingView;
        this.productList = productList;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.noProductText = noProductText;
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.countText = countText;
        this.navigationLayout = navigationLayout;
        this.bottomDivider = bottomDivider;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.stockText = stockText;
        this.shareImage = shareImage;
        this.infoCard = infoCard;
        this.cardDivider = cardDivider;
        this.shippingLayout = shippingLayout;
        this.returnLayout = returnLayout;
        this.detailsLayout = detailsLayout;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.questionText = questionText;
        this.answerText = answerText;
        this.sellerText = sellerText;
        this.sellerNameText = sellerNameText;
        this.sellerImage = sellerImage;
        this.commentLayout = commentLayout;
        this.specLayout = specLayout;
        this.productSwitch = productSwitch;
        this.variantText = variantText;
        this.imagePager = imagePager;
        this.sliderPager = sliderPager;
        this.totalText = totalText;
        this.quantityText = quantityText;
        this.deliveryText = deliveryText;
        this.relatedList = relatedList;
        this.bottomBarLayout = bottomBarLayout;
        this.addCard = addCard;
        this.compareCard = compareCard;
        this.weightText = weightText;
        this.sizeText = sizeText;
        this.badgeImage = badgeImage;
        this.colorText = colorText;
        this.materialText = materialText;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.ratingLayout = ratingLayout;
        this.brandNameText = brandNameText;
        this.toolbarLayout = toolbarLayout;
        this.sellerCard = sellerCard;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.progressView = progressView;
    }

    /**
     * The subclass implements this. BrandListBindingImpl's counterpart stores the activity, sets
     * its dirty bit, notifies the property id and then requests a rebind.
     */
    public abstract void setActivity(@Nullable ir.galreren.activity.ProductPageActivity Activity);

    /**
     * Follows the same contract as setActivity, but for the fragment manager. The annotation
     * allows null.
     */
    public abstract void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager);

}
