package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the toolbar layout: an icon button and a text beside it, which most screens
 * use as back controls.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {

    /**
     * Icon at the start of the toolbar (back, or the drawer menu on the main screen).
     */
    @NonNull
    public final ImageView backButton;

    /**
     * Text of the toolbar.
     */
    @NonNull
    public final TextView backText;

    protected ToolbarBindingBase(Object component, View root, int localFieldCount,
            ImageView backButton, TextView backText) {
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.backText = backText;
    }
}
