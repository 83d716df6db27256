/*
 * Binds the product page layout to a ProductPageActivity. The constructor maps 65 view slots,
 * hands them to the base class, clears the layout tags and creates six click listeners, then
 * invalidateAll marks everything dirty. executeBindings then attaches those listeners, links the
 * tab layout to the image pager, and sets up the pager from the activity. After that it runs the
 * three included bindings (navigation, toolbar, basket). Bits in mDirtyFlags, always read and
 * written under synchronized(this), decide which steps run; setActivity and changes reported by
 * the included bindings add bits. Clicks reach _internalCallbackOnClick, which looks up the
 * current activity and forwards to one of its methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import ir.galreren.activity.ProductPageActivity;
import ir.galreren.activity.RegisterLoginActivity;
import ir.galreren.util.CustomScrollView;
import ir.galreren.util.ProductViewePager;
import ir.galreren.util.SliderViewPager;

public class ActivityProductPageBinding extends ProductPageBinding implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings is told the layout has 65 slots, numbered 0 to 64. This object records which
    // slots hold included layouts, so those slots come back as nested bindings rather than plain
    // views.
    sIncludes = new ViewDataBinding.IncludedLayouts(65);
    // Slot 0, the root, includes the toolbar into slot 13 and the basket layout into slot 14. The
    // three arrays line up by position, so each tag name, its slot and its layout resource must
    // stay at the same index.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar", "basket_layout"},
            new int[] {13, 14},
            new int[] {ir.arvandkala.R.layout.toolbar,ir.arvandkala.R.layout.basket_layout});
    // Slot 1, the inner root layout, includes the gift layout into slot 12, which the constructor
    // passes on as the navigation binding.
    sIncludes.setIncludes(1, 
            new String[] {"gift_first_buying_layout"},
            new int[] {12},
            new int[] {ir.arvandkala.R.layout.gift_first_buying_layout});
    // Views located by their resource id rather than by a binding tag, each mapped to a fixed slot
    // from 10 to 64. These slot numbers must match the indexes the constructor reads from the
    // bindings array, or the casts there will pick up the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ir.arvandkala.R.id.grant, 10);
    sViewsWithIds.put(ir.arvandkala.R.id.layout_gurant, 11);
    sViewsWithIds.put(ir.arvandkala.R.id.sv, 15);
    sViewsWithIds.put(ir.arvandkala.R.id.root_product, 16);
    sViewsWithIds.put(ir.arvandkala.R.id.root_image_card, 17);
    sViewsWithIds.put(ir.arvandkala.R.id.product_image, 18);
    sViewsWithIds.put(ir.arvandkala.R.id.dot_list, 19);
    sViewsWithIds.put(ir.arvandkala.R.id.slide_label, 20);
    sViewsWithIds.put(ir.arvandkala.R.id.product_name, 21);
    sViewsWithIds.put(ir.arvandkala.R.id.timerLayout, 22);
    sViewsWithIds.put(ir.arvandkala.R.id.hours, 23);
    sViewsWithIds.put(ir.arvandkala.R.id.hours_text, 24);
    sViewsWithIds.put(ir.arvandkala.R.id.hours_min_dot, 25);
    sViewsWithIds.put(ir.arvandkala.R.id.min_text, 26);
    sViewsWithIds.put(ir.arvandkala.R.id.min, 27);
    sViewsWithIds.put(ir.arvandkala.R.id.min_sec_dot, 28);
    sViewsWithIds.put(ir.arvandkala.R.id.sec, 29);
    sViewsWithIds.put(ir.arvandkala.R.id.sec_text, 30);
    sViewsWithIds.put(ir.arvandkala.R.id.product_price, 31);
    sViewsWithIds.put(ir.arvandkala.R.id.product_price_regular, 32);
    sViewsWithIds.put(ir.arvandkala.R.id.divider, 33);
    sViewsWithIds.put(ir.arvandkala.R.id.brand_title, 34);
    sViewsWithIds.put(ir.arvandkala.R.id.expire_date_title, 35);
    sViewsWithIds.put(ir.arvandkala.R.id.expire_date, 36);
    sViewsWithIds.put(ir.arvandkala.R.id.not_available, 37);
    sViewsWithIds.put(ir.arvandkala.R.id.no_available_title, 38);
    sViewsWithIds.put(ir.arvandkala.R.id.notify_me, 39);
    sViewsWithIds.put(ir.arvandkala.R.id.available, 40);
    sViewsWithIds.put(ir.arvandkala.R.id.count_spinner, 41);
    sViewsWithIds.put(ir.arvandkala.R.id.loading, 42);
    sViewsWithIds.put(ir.arvandkala.R.id.capacity_alert, 43);
    sViewsWithIds.put(ir.arvandkala.R.id.category_divider, 44);
    sViewsWithIds.put(ir.arvandkala.R.id.category_title, 45);
    sViewsWithIds.put(ir.arvandkala.R.id.free_shipping_label, 46);
    sViewsWithIds.put(ir.arvandkala.R.id.special_label, 47);
    sViewsWithIds.put(ir.arvandkala.R.id.vp_root, 48);
    sViewsWithIds.put(ir.arvandkala.R.id.category_list, 49);
    sViewsWithIds.put(ir.arvandkala.R.id.title_recomment_product, 50);
    sViewsWithIds.put(ir.arvandkala.R.id.recomment_list, 51);
    sViewsWithIds.put(ir.arvandkala.R.id.back_text, 52);
    sViewsWithIds.put(ir.arvandkala.R.id.loading_product, 53);
    sViewsWithIds.put(ir.arvandkala.R.id.loading_floating, 54);
    sViewsWithIds.put(ir.arvandkala.R.id.anchor, 55);
    sViewsWithIds.put(ir.arvandkala.R.id.image_floating_layout, 56);
    sViewsWithIds.put(ir.arvandkala.R.id.image_floating, 57);
    sViewsWithIds.put(ir.arvandkala.R.id.name_floating, 58);
    sViewsWithIds.put(ir.arvandkala.R.id.new_price_floating, 59);
    sViewsWithIds.put(ir.arvandkala.R.id.old_price_floating, 60);
    sViewsWithIds.put(ir.arvandkala.R.id.elevation_floating, 61);
    sViewsWithIds.put(ir.arvandkala.R.id.no_item_basket, 62);
    sViewsWithIds.put(ir.arvandkala.R.id.no_basket_icon, 63);
    sViewsWithIds.put(ir.arvandkala.R.id.frag, 64);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener rootLayoutClickListener;
  /**
   * Each listener is created once in the constructor with its own source id. It is attached to its
   * view only when executeBindings sees the full-invalidation bit.
   */
  @Nullable
  private final android.view.View.OnClickListener titleClickListener;
  @Nullable
  private final android.view.View.OnClickListener actionButtonClickListener;
  @Nullable
  private final android.view.View.OnClickListener descriptionClickListener;
  @Nullable
  private final android.view.View.OnClickListener headerImageClickListener;
  @Nullable
  private final android.view.View.OnClickListener badgeImageClickListener;

  /**
   * Scans the inflated root once through mapBindings into a 65-entry array, then hands that array
   * to the private constructor, which does all the wiring.
   */
  public ActivityProductPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
  }
  /**
   * The 3 passed to super is the number of observed local fields, one per included binding:
   * navigation 0, toolbar 1, basket 2. These are the same indexes onFieldChange switches on.
   */
  private ActivityProductPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[3], (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[55], (android.widget.RelativeLayout) bindings[40]
        , (android.widget.TextView) bindings[52], (BasketLayoutBinding) bindings[14]
        , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[43], (android.view.View) bindings[44]
        , (androidx.recyclerview.widget.RecyclerView) bindings[49], (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[45], (androidx.appcompat.widget.AppCompatSpinner) bindings[41]
        , (android.view.View) bindings[33], (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.ImageView) bindings[61], (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[35], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[64], (android.widget.TextView) bindings[46]
        , (NavigationLayoutBinding) bindings[12]
        , (android.view.View) bindings[10], (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[24]
        , (android.widget.ImageView) bindings[57]
        , (com.google.android.material.card.MaterialCardView) bindings[56]
        , (android.view.View) bindings[11]
        , (android.widget.RelativeLayout) bindings[42]
        , (android.widget.RelativeLayout) bindings[54]
        , (android.widget.RelativeLayout) bindings[53]
        , (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[59], (android.widget.TextView) bindings[38]
        , (android.widget.ImageView) bindings[63], (android.widget.RelativeLayout) bindings[62]
        , (android.widget.RelativeLayout) bindings[37], (androidx.appcompat.widget.SwitchCompat) bindings[39]
        , (android.widget.TextView) bindings[60], (ProductViewePager) bindings[6]
        , (SliderViewPager) bindings[18], (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[32]
        , (androidx.recyclerview.widget.RecyclerView) bindings[51], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[17], (com.google.android.material.card.MaterialCardView) bindings[16]
        , (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30]
        , (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[47], (CustomScrollView) bindings[15]
        , (com.google.android.material.tabs.TabLayout) bindings[5], (android.widget.RelativeLayout) bindings[22]
        , (android.widget.TextView) bindings[50], (ToolbarBindingBase) bindings[13]
        , (com.google.android.material.card.MaterialCardView) bindings[48]
        , (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[27]
        , (android.widget.RelativeLayout) bindings[53]
        );
    // Views located through binding tags get the tag cleared once they are mapped, which frees the
    // tag on those views.
    this.actionButton.setTag(null);
    this.headerImage.setTag(null);
    // setContainedBinding makes each included binding a child of this one, so a rebind it requests
    // is routed through this binding.
    setContainedBinding(this.basketLayout);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    this.rootLayout.setTag(null);
    setContainedBinding(this.navigationLayout);
    // The inner root is not a field of the base class, so it is kept here as a private field.
    this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout2.setTag(null);
    this.imagePager.setTag(null);
    this.bottomBarLayout.setTag(null);
    this.badgeImage.setTag(null);
    this.tabLayout.setTag(null);
    setContainedBinding(this.toolbarLayout);
    // Tags the root view with this binding so the binding can be looked up again from the view.
    setRootTag(root);
    // listeners
    rootLayoutClickListener = new ClickHandler(this, 6);
    titleClickListener = new ClickHandler(this, 1);
    actionButtonClickListener = new ClickHandler(this, 2);
    descriptionClickListener = new ClickHandler(this, 3);
    headerImageClickListener = new ClickHandler(this, 5);
    badgeImageClickListener = new ClickHandler(this, 4);
    // Sets the full-invalidation bit, which replaces the all-ones start value of mDirtyFlags. The
    // first executeBindings therefore attaches the listeners and sets up the pager.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    navigationLayout.invalidateAll();
    toolbarLayout.invalidateAll();
    basketLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (navigationLayout.hasPendingBindings()) {
        return true;
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    if (basketLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
        setFragmentManager((androidx.fragment.app.FragmentManager) variable);
    }
    else if (1 == variableId) {
        setActivity((ProductPageActivity) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable ProductPageActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager fragmentManager) {
    this.mFragmentManager = fragmentManager;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onGiftChange((NavigationLayoutBinding) object, fieldId);
      case 1 :
        return onToolbarChange((ToolbarBindingBase) object, fieldId);
      case 2 :
        return onBasketChange((BasketLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts as a change; it sets bit 0x1 and returns true, which lets the base class
   * schedule a rebind. executeBindings never tests this bit itself, so the effect is a binding
   * pass that runs the included bindings again.
   */
  private boolean onGiftChange(NavigationLayoutBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for the toolbar: fieldId 0 sets bit 0x2 and returns true, and every other field
   * id is reported as no change.
   */
  private boolean onToolbarChange(ToolbarBindingBase object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for the basket: fieldId 0 sets bit 0x4 and returns true, and every other field id
   * is reported as no change.
   */
  private boolean onBasketChange(BasketLayoutBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    navigationLayout.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
    basketLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ProductPageActivity activity = mActivity;

    // Only a full invalidation attaches the click listeners and links the tab layout to the image
    // pager. The listeners never change, so later passes skip this step.
    if ((dirtyFlags & 0x20L) != 0) {
        this.actionButton.setOnClickListener(actionButtonClickListener);
        this.headerImage.setOnClickListener(headerImageClickListener);
        this.titleText.setOnClickListener(titleClickListener);
        this.descriptionText.setOnClickListener(descriptionClickListener);
        this.rootLayout.setOnClickListener(rootLayoutClickListener);
        this.badgeImage.setOnClickListener(badgeImageClickListener);
        RegisterLoginActivity.bindTabLayout(this.tabLayout, this.imagePager);
    }
    // Mask 0x30 covers a new activity (0x10) and a full invalidation (0x20). The activity is null
    // here if setActivity has not been called yet.
    if ((dirtyFlags & 0x30L) != 0) {
        ProductPageActivity.setupViewPager(this.imagePager, activity);
    }
    // The included bindings are executed after this binding's own steps, in navigation, toolbar,
    // basket order.
    executeBindingsOn(navigationLayout);
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(basketLayout);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      // activity != null
      boolean activityJavaLangObjectNull = false;
      // activity
      ProductPageActivity activity = mActivity;



        // mActivity is read at click time, so a later setActivity takes effect without reattaching
        // listeners, and each case skips the call when no activity is set. Routing: 6 (root
        // layout) and 2 (action button) call onAddToCartClick, 1 (title) openBrandProducts, 3
        // (description) openBrandList, 5 (header image) onWishClick, 4 (badge image) shareProduct.
        // An unknown source id does nothing.
        switch(sourceId) {
            case 6: {
                // activity
                activity = mActivity;


                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onAddToCartClick();
                }
                break;
            }
            case 1: {
                // activity
                activity = mActivity;


                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openBrandProducts();
                }
                break;
            }
            case 2: {
                // activity
                activity = mActivity;


                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onAddToCartClick();
                }
                break;
            }
            case 3: {
                // activity
                activity = mActivity;


                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openBrandList();
                }
                break;
            }
            case 5: {
                // activity
                activity = mActivity;


                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onWishClick();
                }
                break;
            }
            case 4: {
                // activity
                activity = mActivity;


                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.shareProduct();
                }
                break;
            }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gift
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): basket
      flag 4 (0x10L): activity
      flag 5 (0x20L): null
    flag mapping end*/
}
