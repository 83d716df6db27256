/*
 * Builds the sign-up form binding: mapBindings fills 16 slots, and the constructor casts them into
 * the base fields and registers the included loading layout. The constructor also creates one
 * ClickHandler with source id 1 and marks everything dirty. A full rebind attaches that handler to
 * submitButton. A click comes back through _internalCallbackOnClick, which reads the current
 * fragment. setFragment stores the fragment, sets dirty bit 2, notifies property 5 and requests a
 * rebind. mDirtyFlags is read and written under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickHandler;
import app.model.RegisterFragment;
import ir.arvandkala.R;

/**
 * Concrete binding for the sign-up form: name, user name, email and password with their labels and
 * icons, and the included loading layout. The sign-up button calls onRegisterClick on the fragment.
 */
public class ProfileEditBindingImpl extends ProfileEditBase implements ClickHandler.Listener {

  /**
   * Tells mapBindings that the root, slot 0, includes R.layout.layout_loading, whose binding goes
   * into slot 2.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each form view id to its slot. submitButton has no entry here and is found by mapBindings
   * without one.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Built once in the constructor with source id 1. That id is the case _internalCallbackOnClick
   * switches on.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Dirty bits: 1 means timerLayout changed, 2 means viewModel changed, 4 means a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // 16 slots: 0 root, 1 submitButton, 2 layout_loading, 3 scroll_root, 4 name_title, 5 name, 6
    // name_icon, 7 user_name_title, 8 user_name, 9 user_name_icon, 10 email_title, 11 email, 12
    // email_icon, 13 password_title, 14 password, 15 password_icon.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, new String[] {"layout_loading"}, new int[] {2}, new int[] {R.layout.layout_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_root, 3);
    sViewsWithIds.put(R.id.name_title, 4);
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.name_icon, 6);
    sViewsWithIds.put(R.id.user_name_title, 7);
    sViewsWithIds.put(R.id.user_name, 8);
    sViewsWithIds.put(R.id.user_name_icon, 9);
    sViewsWithIds.put(R.id.email_title, 10);
    sViewsWithIds.put(R.id.email, 11);
    sViewsWithIds.put(R.id.email_icon, 12);
    sViewsWithIds.put(R.id.password_title, 13);
    sViewsWithIds.put(R.id.password, 14);
    sViewsWithIds.put(R.id.password_icon, 15);
  }

  public ProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 16 must cover the highest slot number, 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves the one observed field, the included loading binding in slot 2,
    // which the base stores as timerLayout. Arguments follow the base constructor's order: slot 11
    // (email) comes first and slot 0 (root) is twelfth.
    super(bindingComponent, root, 1
        , (EditText) bindings[11]
        , (ImageView) bindings[12]
        , (TextView) bindings[10]
        , (EditText) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[7]
        , (LoadingLayoutBinding) bindings[2]
        , (EditText) bindings[14]
        , (ImageView) bindings[15]
        , (TextView) bindings[13]
        , (MaterialButton) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ScrollView) bindings[3]
        , (EditText) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]);
    // Clears the tags that mapBindings used to find these two views.
    this.formRoot.setTag(null);
    this.submitButton.setTag(null);
    // Makes this binding the container of the loading binding, so the loading binding's rebinds go
    // through this one.
    setContainedBinding(this.timerLayout);
    setRootTag(root);
    // The field is final, so it has to be created in the constructor.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Counts the included loading binding's pending work as this binding's own.
    if (timerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding keeps its own lifecycle owner, so it has to be told separately.
    timerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 4, the full-rebind bit. The included binding is invalidated as well, so both
        // rebind.
        mDirtyFlags = 4L;
    }
    timerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 5 goes to setFragment. The cast throws ClassCastException if the value isn't a
    // RegisterFragment.
    if (5 == variableId) {
      setFragment((RegisterFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable RegisterFragment viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 2 is set, but executeBindings only acts on bit 4. A fragment change therefore binds
        // nothing new; the click handler picks up the new fragment when it is clicked.
        mDirtyFlags |= 2L;
    }
    // Uses the same id 5 that setVariable accepts, so observers of that property are told about
    // the change.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field i is the i-th included binding; only a change of the whole binding (field id 0) counts.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
      synchronized(this) {
          // For the only accepted local field, 0, this sets bit 1 (1L << 0).
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes the flags and clears them under one lock, so changes made during the pass mark the
        // next pass dirty.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The listeners are attached on a full rebind; they read viewModel when clicked.
    if ((dirtyFlags & 4L) != 0) {
        this.submitButton.setOnClickListener(mCallback1);
    }
    // Runs the loading binding's pending bindings in the same pass.
    ViewDataBinding.executeBindingsOn(timerLayout);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Read at click time; a click before setFragment or with null does nothing.
    RegisterFragment viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    // Only source id 1, the id given to mCallback1, reaches the fragment. Any other id is ignored.
    switch (sourceId) {
      case 1:
        viewModel.onRegisterClick();
        break;
    }
  }
}
