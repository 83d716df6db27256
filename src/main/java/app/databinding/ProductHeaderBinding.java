/*
 * Holds five header views as public final fields and declares setViewModel so a subclass can bind
 * a ProductViewModel. The constructor passes the binding component, root and local field count to
 * the library base, then stores each view argument in order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ProductHeaderBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.TextView valueText;

    // Bindable data.
    @Bindable
    protected app.ui.ProductViewModel mViewModel;

    protected ProductHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView titleText,
        android.widget.ImageView iconImage,
        android.widget.TextView subtitleText,
        android.view.View dividerView,
        android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.valueText = valueText;
    }

    public abstract void setViewModel(@Nullable app.ui.ProductViewModel ViewModel);

}
