/*
 * Binds the reviews fragment layout. At construction it maps the root and 16 identified views into
 * a 17-slot array. It passes slots 1 to 16 to CommentBinding in declared order and keeps slot 0 as
 * the root LinearLayout. With no variables or expressions, the dirty flag only tracks whether a
 * rebind is pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, all under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ir.arvandkala.R;

/**
 * Concrete binding for the reviews fragment. It has no variables; the fragment wires its own clicks.
 */
public class FragmentCommentBinding extends CommentBinding {

  /**
   * Null because the layout includes no other layouts that carry their own bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each layout id to its slot in the array that mapBindings returns. The slot numbers must
   * match the indices read in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Dirty bits: 1 means a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // 17 slots: 0 root, 1 add_image_button, 2 add_review_button, 3 comment_input, 4 empty_view, 5
    // image_preview, 6 image_preview_layout, 7 logged_in_view, 8 name_input, 9 remove_image_button,
    // 10 review_form, 11 reviews_list, 12 reviews_loading, 13 show_all_button, 14 submit_button, 15
    // submit_progress, 16 success_view.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_image_button, 1);
    sViewsWithIds.put(R.id.add_review_button, 2);
    sViewsWithIds.put(R.id.comment_input, 3);
    sViewsWithIds.put(R.id.empty_view, 4);
    sViewsWithIds.put(R.id.image_preview, 5);
    sViewsWithIds.put(R.id.image_preview_layout, 6);
    sViewsWithIds.put(R.id.logged_in_view, 7);
    sViewsWithIds.put(R.id.name_input, 8);
    sViewsWithIds.put(R.id.remove_image_button, 9);
    sViewsWithIds.put(R.id.review_form, 10);
    sViewsWithIds.put(R.id.reviews_list, 11);
    sViewsWithIds.put(R.id.reviews_loading, 12);
    sViewsWithIds.put(R.id.show_all_button, 13);
    sViewsWithIds.put(R.id.submit_button, 14);
    sViewsWithIds.put(R.id.submit_progress, 15);
    sViewsWithIds.put(R.id.success_view, 16);
  }

  public FragmentCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns an array of size 17, one more than the
    // highest slot (16), with slot 0 holding the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot table: for example, slot 11 (reviews_list) must be a RecyclerView,
    // or a ClassCastException is thrown here. The 0 is the local field count, since no observable
    // fields are watched.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (MaterialButton) bindings[2]
        , (EditText) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (FrameLayout) bindings[6]
        , (TextView) bindings[7]
        , (EditText) bindings[8]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[10]
        , (RecyclerView) bindings[11]
        , (ProgressBar) bindings[12]
        , (MaterialButton) bindings[13]
        , (MaterialButton) bindings[14]
        , (ProgressBar) bindings[15]
        , (TextView) bindings[16]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // After this, setRootTag records this binding on root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a first rebind. mDirtyFlags already starts at -1L, so
    // hasPendingBindings is true even before this call.
    invalidateAll();
  }

  /**
   * Reads the flag under the same lock that invalidateAll and executeBindings use, so a concurrent
   * clear is seen consistently.
   */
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (count 0), so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swaps the flags to zero under the lock. With nothing bound, the copied value goes unused;
    // clearing is what makes hasPendingBindings return false afterwards.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
