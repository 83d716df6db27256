/*
 * Binds the story screen. The constructor maps the root and 11 identified views into a 12-slot
 * array and passes them all to StoryBinding, where slot 0 becomes the root field. The activity can
 * be set through setVariable with id 5 or through setActivity, but the value is only stored.
 * invalidateAll sets flag 2, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ir.arvandkala.R;
import ir.galreren.story.StoryActivity;

/**
 * Concrete binding for the story screen. It has no click bindings; the activity wires its own.
 */
public class FragmentStoryBinding extends StoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Dirty bits: 1 means activity changed, 2 means a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // 12 slots: 0 root, 1 action_button, 2 counter_text, 3 description_text, 4 first_progress, 5
    // image_view, 6 left_arrow_image, 7 previous_button, 8 right_arrow_image, 9 second_progress, 10
    // time_text, 11 title_text.
    sIncludes = null;
    // Slots 1 to 11 follow id order, but the constructor's argument order differs, so each cast
    // must be checked against this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_button, 1);
    sViewsWithIds.put(R.id.counter_text, 2);
    sViewsWithIds.put(R.id.description_text, 3);
    sViewsWithIds.put(R.id.first_progress, 4);
    sViewsWithIds.put(R.id.image_view, 5);
    sViewsWithIds.put(R.id.left_arrow_image, 6);
    sViewsWithIds.put(R.id.previous_button, 7);
    sViewsWithIds.put(R.id.right_arrow_image, 8);
    sViewsWithIds.put(R.id.second_progress, 9);
    sViewsWithIds.put(R.id.time_text, 10);
    sViewsWithIds.put(R.id.title_text, 11);
  }

  public FragmentStoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: 11 ids plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentStoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0], the root, goes in as the ninth view argument, between right_arrow_image and
    // second_progress, so it lands in StoryBinding's root field.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ProgressBar) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (ProgressBar) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]);
    // Uses the superclass's root field, which holds slot 0.
    this.root.setTag(null);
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
      // A value that is not a StoryActivity throws ClassCastException.
      setActivity((StoryActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value; executeBindings never reads it.
   */
  @Override
  public void setActivity(@Nullable StoryActivity activity) {
    this.activity = activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears every bit, including flag 2 from invalidateAll; no view depends on the activity, so
    // nothing else runs.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
