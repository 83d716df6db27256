package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.MenuClickListener;

import ir.arvandkala.R;

/**
 * Base binding of a drawer sub-category row. A tap on the row goes to listener with the row's position and
 * depth (the index of its parent item).
 */
public abstract class ItemBannerBinding extends ViewDataBinding {

    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View bottomDivider;

    protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, View topDivider, TextView titleText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
    }

    @Bindable
    protected MenuClickListener mListener;
    @Bindable
    protected int mDepth;
    @Bindable
    protected int mPosition;

    public abstract void setListener(@Nullable MenuClickListener listener);

    public abstract void setDepth(int depth);

    public abstract void setPosition(int position);

    /**
     * Inflates R.layout.adapter_sub_category_item with the default binding component.
     */
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.adapter_sub_category_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
