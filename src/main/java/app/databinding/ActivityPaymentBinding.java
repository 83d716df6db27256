/*
 * Maps the checkout layout's 59 view slots into the base class and wraps two included layouts as
 * child bindings: the toolbar in slot 56 and the product header in slot 24. It also wires six
 * click listeners to the payment activity. The constructor builds one ClickHandler per clickable
 * view, each with its own number, and then calls invalidateAll, so the first binding pass sees the
 * full-rebind bit and attaches the listeners. A click returns through _internalCallbackOnClick,
 * which reads the current paymentActivity and dispatches on that number. Dirty flags are guarded
 * by synchronizing on the binding, and invalidation and lifecycle changes go to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.callback.ClickHandler;
import ir.arvandkala.R;
import ir.galreren.activity.PaymentActivity;
import ir.galreren.util.AppCompatCheckBoxCustom;

/**
 * Concrete binding for the checkout form. The chosen-city and chosen-province labels open their
 * pickers, the close icons close them, the summary button reopens the form and the pay button calls
 * onPayClicked.
 */
public class ActivityPaymentBinding extends PaymentBinding implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Created once in the constructor and reused on each full rebind, so the views always receive
   * the same listener objects.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback3;

  @Nullable
  private final View.OnClickListener mCallback4;

  @Nullable
  private final View.OnClickListener mCallback5;

  @Nullable
  private final View.OnClickListener mCallback6;

  /**
   * Dirty bits: 1 means toolbarInclude changed, 2 means headerInclude changed, 4 means
   * paymentActivity changed, 8 means a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // 59 slots: 0 root, 1 amount_input, 2 card_first, 3 label_first, 4 label_second, 5 label_third,
    // 6 label_fourth, 7 labelFifth, 8 code_input, 9 card_second, 10 product_list, 11 spinner, 12
    // label_sixth, 13 iconFirst, 14 iconSecond, 15 label_seventh, 16 row_first, 17 divider_first,
    // 18 label_eighth, 19 divider_second, 20 submitButtonFirst, 22 label_ninth, 23 radio_button, 24
    // product_list_image_layout, 25 row_second, 26 input_first, 27 label_tenth, 28 check_box, 29
    // submitButtonSecond, 30 card_third, 31 input_second, 32 label_eleventh, 33 input_third, 34
    // label_twelfth, 35 input_fourth, 36 label_thirteenth, 37 input_fifth, 38 label_fourteenth, 39
    // layout_second, 40 icon_third, 41 row_third, 42 label_fifteenth, 43 label_sixteenth, 44
    // divider_third, 45 card_fourth, 46 recycler_first, 47 label_seventeenth, 48 labelEighteenth,
    // 49 input_sixth, 50 card_fifth, 51 recycler_second, 52 spinner_second, 53 label_nineteenth, 54
    // scroll_view, 55 label_twentieth, 56 toolbar, 57 label_twenty_first, 58 label_twenty_second.
    sIncludes = new ViewDataBinding.IncludedLayouts(59);
    // Root slot 0 includes the toolbar into slot 56 and product_list_image_layout into slot 24, so
    // those two slots hold child bindings rather than views.
    sIncludes.setIncludes(0, new String[] {"toolbar", "product_list_image_layout"}, new int[] {56, 24}, new int[] {R.layout.toolbar, R.layout.product_list_image_layout});
    sViewsWithIds = new SparseIntArray();
    // Slots 7, 13, 14, 20, 29 and 48 are not listed here; those are the views that get click
    // listeners, and mapBindings finds them by their binding tags rather than by id.
    sViewsWithIds.put(R.id.amount_input, 1);
    sViewsWithIds.put(R.id.card_first, 2);
    sViewsWithIds.put(R.id.label_first, 3);
    sViewsWithIds.put(R.id.label_second, 4);
    sViewsWithIds.put(R.id.label_third, 5);
    sViewsWithIds.put(R.id.label_fourth, 6);
    sViewsWithIds.put(R.id.code_input, 8);
    sViewsWithIds.put(R.id.card_second, 9);
    sViewsWithIds.put(R.id.product_list, 10);
    sViewsWithIds.put(R.id.spinner, 11);
    sViewsWithIds.put(R.id.label_sixth, 12);
    sViewsWithIds.put(R.id.label_seventh, 15);
    sViewsWithIds.put(R.id.row_first, 16);
    sViewsWithIds.put(R.id.divider_first, 17);
    sViewsWithIds.put(R.id.label_eighth, 18);
    sViewsWithIds.put(R.id.divider_second, 19);
    sViewsWithIds.put(R.id.label_ninth, 22);
    sViewsWithIds.put(R.id.radio_button, 23);
    sViewsWithIds.put(R.id.row_second, 25);
    sViewsWithIds.put(R.id.input_first, 26);
    sViewsWithIds.put(R.id.label_tenth, 27);
    sViewsWithIds.put(R.id.check_box, 28);
    sViewsWithIds.put(R.id.card_third, 30);
    sViewsWithIds.put(R.id.input_second, 31);
    sViewsWithIds.put(R.id.label_eleventh, 32);
    sViewsWithIds.put(R.id.input_third, 33);
    sViewsWithIds.put(R.id.label_twelfth, 34);
    sViewsWithIds.put(R.id.input_fourth, 35);
    sViewsWithIds.put(R.id.label_thirteenth, 36);
    sViewsWithIds.put(R.id.input_fifth, 37);
    sViewsWithIds.put(R.id.label_fourteenth, 38);
    sViewsWithIds.put(R.id.layout_second, 39);
    sViewsWithIds.put(R.id.icon_third, 40);
    sViewsWithIds.put(R.id.row_third, 41);
    sViewsWithIds.put(R.id.label_fifteenth, 42);
    sViewsWithIds.put(R.id.label_sixteenth, 43);
    sViewsWithIds.put(R.id.divider_third, 44);
    sViewsWithIds.put(R.id.card_fourth, 45);
    sViewsWithIds.put(R.id.recycler_first, 46);
    sViewsWithIds.put(R.id.label_seventeenth, 47);
    sViewsWithIds.put(R.id.input_sixth, 49);
    sViewsWithIds.put(R.id.card_fifth, 50);
    sViewsWithIds.put(R.id.recycler_second, 51);
    sViewsWithIds.put(R.id.spinner_second, 52);
    sViewsWithIds.put(R.id.label_nineteenth, 53);
    sViewsWithIds.put(R.id.scroll_view, 54);
    sViewsWithIds.put(R.id.label_twentieth, 55);
    sViewsWithIds.put(R.id.label_twenty_first, 57);
    sViewsWithIds.put(R.id.label_twenty_second, 58);
  }

  public ActivityPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 59 sizes the slot array; the private constructor reads fixed indexes up to 58 from
    // it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
  }

  private ActivityPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 2 is the two included bindings: local field 0 is the toolbar and local field 1 is
    // the header, as onFieldChange and the dirty bits expect.
    super(bindingComponent, root, 2
        , (EditText) bindings[1]
        , (MaterialCardView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (EditText) bindings[8]
        , (MaterialCardView) bindings[9]
        , (RecyclerView) bindings[10]
        , (AppCompatSpinner) bindings[11]
        , (TextView) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (TextView) bindings[15]
        , (RelativeLayout) bindings[16]
        , (View) bindings[17]
        , (TextView) bindings[18]
        , (View) bindings[19]
        , (MaterialButton) bindings[20]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[22]
        , (AppCompatRadioButton) bindings[23]
        , (RecyclerListBinding) bindings[24]
        , (RelativeLayout) bindings[25]
        , (EditText) bindings[26]
        , (TextView) bindings[27]
        , (AppCompatCheckBoxCustom) bindings[28]
        , (MaterialButton) bindings[29]
        , (MaterialCardView) bindings[30]
        , (EditText) bindings[31]
        , (TextView) bindings[32]
        , (EditText) bindings[33]
        , (TextView) bindings[34]
        , (EditText) bindings[35]
        , (TextView) bindings[36]
        , (EditText) bindings[37]
        , (TextView) bindings[38]
        , (ConstraintLayout) bindings[39]
        , (ImageView) bindings[40]
        , (RelativeLayout) bindings[41]
        , (TextView) bindings[42]
        , (TextView) bindings[43]
        , (View) bindings[44]
        , (MaterialCardView) bindings[45]
        , (RecyclerView) bindings[46]
        , (TextView) bindings[47]
        , (TextView) bindings[48]
        , (EditText) bindings[49]
        , (MaterialCardView) bindings[50]
        , (RecyclerView) bindings[51]
        , (AppCompatSpinner) bindings[52]
        , (TextView) bindings[53]
        , (ScrollView) bindings[54]
        , (TextView) bindings[55]
        , (ToolbarBindingBase) bindings[56]
        , (TextView) bindings[57]
        , (TextView) bindings[58]);
    // Clears the binding tags on the root and on the six clickable views after mapBindings has
    // used them to find the slots.
    this.layoutFirst.setTag(null);
    this.labelFifth.setTag(null);
    this.iconFirst.setTag(null);
    this.iconSecond.setTag(null);
    this.submitButtonFirst.setTag(null);
    this.submitButtonSecond.setTag(null);
    this.labelEighteenth.setTag(null);
    setContainedBinding(this.toolbarInclude);
    setContainedBinding(this.headerInclude);
    setRootTag(root);
    // The number passed to each ClickHandler is the sourceId switched on later: 1 labelFifth, 2
    // iconFirst, 3 iconSecond, 4 submitButtonFirst, 5 submitButtonSecond and 6 labelEighteenth,
    // matching the attachments in executeBindings.
    mCallback1 = new ClickHandler(this, 1);
    mCallback2 = new ClickHandler(this, 2);
    mCallback3 = new ClickHandler(this, 3);
    mCallback4 = new ClickHandler(this, 4);
    mCallback5 = new ClickHandler(this, 5);
    mCallback6 = new ClickHandler(this, 6);
    // Runs after the six callbacks exist, so the first full rebind attaches non-null listeners; it
    // also replaces the initial -1 in mDirtyFlags with the single full-rebind bit 8.
    invalidateAll();
  }

  /**
   * True while this binding has any dirty bit or either include reports pending work; the includes
   * are asked outside the lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to both includes, so the whole binding tree shares one lifecycle
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the full-rebind bit 8 already covers any partial bits.
        mDirtyFlags = 8L;
    }
    toolbarInclude.invalidateAll();
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 5 is known. Any other id returns false and changes nothing, and a value of
    // the wrong type makes the cast throw ClassCastException.
    if (5 == variableId) {
      setPaymentActivity((PaymentActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentActivity(@Nullable PaymentActivity paymentActivity) {
    this.paymentActivity = paymentActivity;
    synchronized(this) {
        // Bit 4 records the change, but executeBindings tests only bit 8, so the pass this
        // triggers re-runs the includes and leaves the listeners as they are.
        mDirtyFlags |= 4L;
    }
    // Notifies property-change callbacks on this binding that bindable id 5 changed, then
    // schedules a binding pass.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field i is the i-th included binding; only a change of the whole binding (field id 0) counts.
    if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
      synchronized(this) {
          // localFieldId 1, the header include, gives 1L << 1 = 2; ids of 2 and above, or a
          // fieldId other than 0, return false.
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
        // Takes a snapshot and clears it under the lock, so changes that arrive while the pass
        // runs set bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The listeners are attached on a full rebind; they read paymentActivity when clicked.
    if ((dirtyFlags & 8L) != 0) {
        // Example: the first pass after construction has dirtyFlags 8, so all six views get their
        // listeners; a later pass with only bit 4 set skips this block.
        this.labelFifth.setOnClickListener(mCallback1);
        this.iconFirst.setOnClickListener(mCallback2);
        this.iconSecond.setOnClickListener(mCallback3);
        this.submitButtonFirst.setOnClickListener(mCallback4);
        this.submitButtonSecond.setOnClickListener(mCallback5);
        this.labelEighteenth.setOnClickListener(mCallback6);
    }
    // The includes run their own pending bindings on every pass, whatever bits were set here.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
    ViewDataBinding.executeBindingsOn(headerInclude);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Read at click time; a click before setPaymentActivity or with null does nothing.
    PaymentActivity paymentActivity = this.paymentActivity;
    if (paymentActivity == null) {
      return;
    }
    // Each case matches the number given to a ClickHandler in the constructor, so a tap on
    // submitButtonSecond arrives as 5 and calls onPayClicked; an id outside 1 to 6 does nothing.
    switch (sourceId) {
      case 1:
        paymentActivity.showCityPicker();
        break;
      case 2:
        paymentActivity.showCityResult();
        break;
      case 3:
        paymentActivity.showProvinceResult();
        break;
      case 4:
        paymentActivity.showAddressFields();
        break;
      case 5:
        paymentActivity.onPayClicked();
        break;
      case 6:
        paymentActivity.showProvincePicker();
        break;
    }
  }
}
