/*
 * Binds the incorrect-login dialog layout. mapBindings fills six slots; five views go to
 * IncorrectLoginBinding and the root stays here. setItem stores the dialog and sets bit 1, while
 * invalidateAll sets bit 2. executeBindings clears the flags and attaches the one ClickHandler to
 * closeText, but only when bit 2 was set. That handler calls _internalCallbackOnClick with source
 * id 1, which reads the current item and calls close() on it. The item can therefore be set or
 * replaced after the listener is attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.ui.IncorrectLoginDialog;
import ir.arvandkala.R;

/**
 * Concrete binding for the incorrect-login dialog. A click on the close text calls close() on the
 * dialog.
 */
public class DialogIncorrectLoginBinding extends IncorrectLoginBinding implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Dirty bits: 1 means item changed, 2 means a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // 6 slots: 0 root, 1 closeText, 2 title, 3 basket_icon, 4 caption, 5 divider.
    sIncludes = null;
    // closeText has slot 1 but no entry here. mapBindings finds it by its binding tag instead,
    // which is why the constructor clears that tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.basket_icon, 3);
    sViewsWithIds.put(R.id.caption, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }

  public DialogIncorrectLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogIncorrectLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (View) bindings[5]
        , (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.closeText.setTag(null);
    setRootTag(root);
    // The single ClickHandler built here with id 1 is reused on every full rebind. That id is what
    // the switch in _internalCallbackOnClick matches.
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (5 == variableId) {
      // A value for id 5 that is not an IncorrectLoginDialog throws ClassCastException. Null is
      // accepted and clears the item.
      setItem((IncorrectLoginDialog) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable IncorrectLoginDialog item) {
    this.item = item;
    synchronized(this) {
        mDirtyFlags |= 1L;
    }
    // Observers of this binding are told that variable 5 changed before the rebind is requested.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The listeners are attached on a full rebind; they read item when clicked.
    if ((dirtyFlags & 2L) != 0) {
        this.closeText.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Read at click time; a click before setItem or with null does nothing.
    IncorrectLoginDialog item = this.item;
    if (item == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        item.close();
        break;
    }
  }
}
