package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of adapter_product_main_list_item, which carries the same views and ids as
 * adapter_product_list_item.
 */
public class AdapterProductMainListItemBinding extends AdapterProductListItemBinding {

    public AdapterProductMainListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
