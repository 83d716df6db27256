/*
 * Holds the two MaterialCardViews and the TextView of a two-card layout as final fields that a
 * subclass sets once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class TwoCardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardFirst;
    @NonNull
    public final MaterialCardView cardSecond;
    @NonNull
    public final TextView labelText;

    /**
     * cardFirst and cardSecond share a type, so a subclass that swaps them still compiles.
     */
    protected TwoCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardFirst, MaterialCardView cardSecond, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.labelText = labelText;
    }

}
