/*
 * Implements the notification inbox binding: mapBindings fills six slots from two includes and an
 * id table, and the constructor passes them to the base class and links both included bindings. No
 * expressions are bound here: executeBindings only clears mDirtyFlags and runs both includes'
 * pending bindings, and setActivity only stores the activity. hasPendingBindings,
 * setLifecycleOwner and invalidateAll each pass on to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ir.arvandkala.R;
import ir.galreren.activity.NotificationInboxActivity;

public class ActivityNotificationInboxBindingImpl extends ActivityNotificationInboxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout constraintRoot;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 1 gets the toolbar layout and slot 2 the basket layout, both included under root slot
    // 0.
    sIncludes.setIncludes(0, new String[] {"toolbar", "basket_layout"}, new int[] {1, 2}, new int[] {R.layout.toolbar, R.layout.basket_layout});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 5 are found by view id; slot 0 is the root ConstraintLayout.
    sViewsWithIds.put(R.id.notification_list, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.no_notification, 5);
  }

  public ActivityNotificationInboxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityNotificationInboxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1, the toolbar include, goes to basketLayoutBinding and slot 2, the basket include, to
    // toolbarBinding; the two local fields match the two cases in onFieldChange.
    super(bindingComponent, root, 2, (ToolbarBindingBase) bindings[1], (LinearLayout) bindings[5], (RecyclerView) bindings[3], (TextView) bindings[4], (BasketLayoutBinding) bindings[2]);
    setContainedBinding(this.basketLayoutBinding);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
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
    if (basketLayoutBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
    basketLayoutBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 8 marks a full rebind and bits 1 and 2 record changes in the two includes;
        // executeBindings tests none of them.
        mDirtyFlags = 8L;
    }
    toolbarBinding.invalidateAll();
    basketLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5 is the activity's variable id; any other id returns false.
    if (5 == variableId) {
      setActivity((NotificationInboxActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable NotificationInboxActivity activity) {
    // No flag or rebind follows, and no view reads the activity.
    this.activity = activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 holds the ToolbarBindingBase and field 1 the BasketLayoutBinding; field id
        // 0 in either means the whole include changed, and sets bit 1 or bit 2.
        return onToolbarChanged((ToolbarBindingBase) object, fieldId);
      case 1 :
        return onBasketLayoutChanged((BasketLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onToolbarChanged(ToolbarBindingBase binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onBasketLayoutChanged(BasketLayoutBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flags are cleared without being read, since nothing here depends on them; the
        // includes then bind their own pending changes.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarBinding);
    ViewDataBinding.executeBindingsOn(basketLayoutBinding);
  }
}
