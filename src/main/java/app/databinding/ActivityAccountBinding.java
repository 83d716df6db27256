/*
 * Binds the account screen. The constructor takes the views that mapBindings finds in eight slots,
 * hands six cards and the included toolbar to AccountBinding, and creates a click listener for
 * each card. The first executeBindings after invalidateAll attaches the listeners and runs the
 * toolbar's bindings. A click reaches _internalCallbackOnClick with its listener's source id,
 * which calls the matching method on the activity given to setActivity. mDirtyFlags is only read
 * or written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickHandler;
import ir.arvandkala.R;
import ir.galreren.activity.AccountActivity;

public class ActivityAccountBinding extends AccountBinding implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout rootFrame;

  @Nullable
  private final View.OnClickListener listener6;

  @Nullable
  private final View.OnClickListener listener4;

  @Nullable
  private final View.OnClickListener listener5;

  @Nullable
  private final View.OnClickListener listener2;

  @Nullable
  private final View.OnClickListener listener3;

  @Nullable
  private final View.OnClickListener listener1;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Slot 0 is the root frame, slots 1 to 6 are the cards, and slot 7 is the included toolbar
    // layout.
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {7}, new int[] {R.layout.toolbar});
    sViewsWithIds = null;
  }

  public ActivityAccountBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAccountBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots differ from parameter order: profileCard is 4, wishListCard 1, addressListCard 6,
    // orderListCard 5, productNewsCard 2 and logoutCard 3. One local field is reserved for the
    // toolbar.
    super(bindingComponent, root, 1, (MaterialCardView) bindings[4], (MaterialCardView) bindings[1], (MaterialCardView) bindings[6], (MaterialCardView) bindings[5], (MaterialCardView) bindings[2], (ToolbarBindingBase) bindings[7], (MaterialCardView) bindings[3]);
    this.profileCard.setTag(null);
    this.wishListCard.setTag(null);
    this.addressListCard.setTag(null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.orderListCard.setTag(null);
    this.productNewsCard.setTag(null);
    // Links the included toolbar binding to this one as its container.
    setContainedBinding(this.toolbarBinding);
    this.logoutCard.setTag(null);
    setRootTag(root);
    // listeners
    this.listener6 = new ClickHandler(this, 6);
    // Source ids 1 to 6 map in _internalCallbackOnClick to wish list, product news, logout, edit
    // profile, order list and address list.
    this.listener4 = new ClickHandler(this, 4);
    this.listener5 = new ClickHandler(this, 5);
    this.listener2 = new ClickHandler(this, 2);
    this.listener3 = new ClickHandler(this, 3);
    this.listener1 = new ClickHandler(this, 1);
    // Sets mDirtyFlags to 4 and requests a rebind, so the cards have no listener until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 means rebind all; bits 1 and 2 can be replaced because executeBindings tests only
        // bit 4.
        mDirtyFlags = 4L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5 is the activity's variable id, the same id passed to notifyPropertyChanged; any other id
    // returns false.
    if (5 == variableId) {
      setActivity((AccountActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable AccountActivity activity) {
    this.activity = activity;
    synchronized(this) {
        // Bit 2 marks the activity change, but no view depends on it, since clicks read
        // this.activity at the moment they happen.
        mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((ToolbarBindingBase) object, fieldId);
    }
    return false;
  }

  private boolean onToolbarChanged(ToolbarBindingBase binding, int fieldId) {
    // Field id 0 means any change in the toolbar binding; returning true asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags under the lock lets changes made during binding set bits
        // for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: after the constructor the flags are 4, so all six cards get listeners. A later
    // setActivity alone gives flags 2 and skips this block.
    if ((dirtyFlags & 4L) != 0) {
        this.profileCard.setOnClickListener(this.listener4);
        this.wishListCard.setOnClickListener(this.listener1);
        this.addressListCard.setOnClickListener(this.listener6);
        this.orderListCard.setOnClickListener(this.listener5);
        this.productNewsCard.setOnClickListener(this.listener2);
        this.logoutCard.setOnClickListener(this.listener3);
    }
    // Runs the toolbar's pending bindings on every pass.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }

  // Listener Stub Implementations
  // callbacks implemented for the declared listeners.

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reads the activity into a local once; with no activity set the click does nothing, and
    // unknown ids are ignored.
    switch(sourceId) {
      case 1: {
        AccountActivity activity = this.activity;
        if (activity != null) {
          activity.openWishList();
        }
        break;
      }
      case 2: {
        AccountActivity activity = this.activity;
        if (activity != null) {
          activity.openProductNews();
        }
        break;
      }
      case 3: {
        AccountActivity activity = this.activity;
        if (activity != null) {
          activity.logout();
        }
        break;
      }
      case 4: {
        AccountActivity activity = this.activity;
        if (activity != null) {
          activity.openEditProfile();
        }
        break;
      }
      case 5: {
        AccountActivity activity = this.activity;
        if (activity != null) {
          activity.openOrderList();
        }
        break;
      }
      case 6: {
        AccountActivity activity = this.activity;
        if (activity != null) {
          activity.openAddressList();
        }
        break;
      }
      default:
        break;
    }
  }
}
