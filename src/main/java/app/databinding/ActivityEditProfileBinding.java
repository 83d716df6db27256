/*
 * Concrete data binding for the edit-profile form. It maps 25 slots and passes the six labelled
 * inputs with their icons, the header texts, the form and progress layouts, the save button and
 * the included toolbar to the EditProfileActivityBinding base. Save clicks are routed to the
 * activity. With one include, the bits are 1 for the toolbar, 2 for the activity and 4 for the
 * full rebind that attaches the click listener. setActivity and onFieldChange set bits and request
 * a rebind; executeBindings takes and clears them under the lock before acting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickHandler;
import ir.arvandkala.R;
import ir.galreren.activity.EditProfileActivity;

/**
 * Concrete binding for the edit-profile screen. A click on the save button goes to the
 * activity's onSaveClick.
 */
public class ActivityEditProfileBinding extends EditProfileActivityBinding implements ClickHandler.Listener {

  /**
   * Marks slot 2 as filled by the included toolbar rather than a plain view.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Created once with source id 1; the only listener this binding attaches.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Dirty bits: 1 the toolbar, 2 the activity, 4 a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root, 1 the save button, 2 the included toolbar, 3 to 24 the views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    // The single include, toolbar, fills slot 2 under the root at slot 0.
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_title, 3);
    sViewsWithIds.put(R.id.header_subtitle, 4);
    sViewsWithIds.put(R.id.form_layout, 5);
    sViewsWithIds.put(R.id.first_name_label, 6);
    sViewsWithIds.put(R.id.first_name_icon, 7);
    sViewsWithIds.put(R.id.first_name_input, 8);
    sViewsWithIds.put(R.id.last_name_label, 9);
    sViewsWithIds.put(R.id.last_name_icon, 10);
    sViewsWithIds.put(R.id.last_name_input, 11);
    sViewsWithIds.put(R.id.email_label, 12);
    sViewsWithIds.put(R.id.email_icon, 13);
    sViewsWithIds.put(R.id.email_input, 14);
    sViewsWithIds.put(R.id.nicename_label, 15);
    sViewsWithIds.put(R.id.nicename_icon, 16);
    sViewsWithIds.put(R.id.nicename_input, 17);
    sViewsWithIds.put(R.id.nickname_label, 18);
    sViewsWithIds.put(R.id.nickname_icon, 19);
    sViewsWithIds.put(R.id.nickname_input, 20);
    sViewsWithIds.put(R.id.username_label, 21);
    sViewsWithIds.put(R.id.username_icon, 22);
    sViewsWithIds.put(R.id.username_input, 23);
    sViewsWithIds.put(R.id.progress_layout, 24);
  }

  public ActivityEditProfileBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is one more than the highest slot, 24, the progress layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 1 is the toolbar, local field 0.
    super(bindingComponent, root, 1
        , (EditText) bindings[17], (ImageView) bindings[16], (TextView) bindings[15]
        , (EditText) bindings[14], (ImageView) bindings[13], (TextView) bindings[12]
        , (EditText) bindings[8], (ImageView) bindings[7], (TextView) bindings[6]
        , (EditText) bindings[11], (ImageView) bindings[10], (TextView) bindings[9]
        , (RelativeLayout) bindings[24]
        , (EditText) bindings[20], (ImageView) bindings[19], (TextView) bindings[18]
        , (EditText) bindings[23], (ImageView) bindings[22], (TextView) bindings[21]
        , (MaterialButton) bindings[1], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0]
        , (TextView) bindings[4], (TextView) bindings[3], (ToolbarBinding) bindings[2]);
    // The save button and the root are not in the id table and were mapped by tag; their tags are
    // cleared once the views are held in fields.
    this.saveButton.setTag(null);
    this.rootLayout.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // listeners
    this.mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // True if this binding has any bit set or the toolbar still has work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return toolbar.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 4 here, not 8: with one include, the full-rebind bit comes right after the activity
        // bit; pending bits are replaced, not kept.
        mDirtyFlags = 4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5 is the id of the activity variable.
    if (5 == variableId) {
      // Only id 5 is accepted; any other id returns false without side effects, and a value of
      // another type throws ClassCastException.
      setActivity((EditProfileActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable EditProfileActivity activity) {
    this.activity = activity;
    synchronized(this) {
        // executeBindings never tests bit 2; the click callback reads the field when the click
        // comes.
        mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-binding change, field id 0, of the toolbar, local field 0, sets bit 1; any
    // other pair returns false.
    if (localFieldId == 0 && fieldId == 0) {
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
        // Snapshot and clear together under the lock, so changes during the pass set bits for the
        // next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: after the constructor the snapshot is 4, so the listener is set; setActivity alone
    // gives 2, and 2 & 4 is 0, so it is not attached again.
    if ((dirtyFlags & 4L) != 0) {
        this.saveButton.setOnClickListener(this.mCallback1);
    }
    // The toolbar runs on every pass, after the listener step.
    ViewDataBinding.executeBindingsOn(toolbar);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Local copy so the null check and the call see one value; a null activity makes the click a
    // no-op.
    EditProfileActivity activity = this.activity;
    if (activity != null) {
      activity.onSaveClick();
    }
  }
}
