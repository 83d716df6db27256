package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the basket layout: the basket button with its item count.
 */
public abstract class BasketLayoutBinding extends ViewDataBinding {

    /**
     * Basket icon; screens open the basket from it.
     */
    @NonNull
    public final ImageView basketButton;

    /**
     * Number of items in the basket.
     */
    @NonNull
    public final TextView basketCount;

    /**
     * Root of the layout.
     */
    @NonNull
    public final ConstraintLayout container;

    protected BasketLayoutBinding(Object component, View root, int localFieldCount,
            ImageView basketButton, TextView basketCount, ConstraintLayout container) {
        super(component, root, localFieldCount);
        this.basketButton = basketButton;
        this.basketCount = basketCount;
        this.container = container;
    }
}
