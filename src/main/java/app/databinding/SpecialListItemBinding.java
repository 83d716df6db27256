/*
 * Declares the view references and the bindable title of the adapter_special_list_item layout and
 * inflates that layout through ViewDataBinding.inflateInternal. The eight final view fields are
 * filled once by the protected constructor. Storing title is left to the concrete binding, which
 * must implement setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ir.arvandkala.R;

public abstract class SpecialListItemBinding extends ViewDataBinding {
    
    @NonNull
    public final MaterialButton specialButton;
    @NonNull
    public final TextView specialBadge;
    @NonNull
    public final ImageView specialImage;
    @NonNull
    public final MaterialCardView specialCard;
    @NonNull
    public final TextView specialOldPrice;
    @NonNull
    public final TextView specialPrice;
    @NonNull
    public final TextView specialSubtitle;
    @NonNull
    public final MaterialCardView specialOuterCard;
    
    @Bindable
    protected String title;

    protected SpecialListItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final MaterialButton specialButton, final TextView specialBadge, final ImageView specialImage, final MaterialCardView specialCard, final TextView specialOldPrice, final TextView specialPrice, final TextView specialSubtitle, final MaterialCardView specialOuterCard) {
        // Only assigns the views; title is not set here and starts null.
        super(_bindingComponent, _root, _localFieldCount);
        this.specialButton = specialButton;
        this.specialBadge = specialBadge;
        this.specialImage = specialImage;
        this.specialCard = specialCard;
        this.specialOldPrice = specialOldPrice;
        this.specialPrice = specialPrice;
        this.specialSubtitle = specialSubtitle;
        this.specialOuterCard = specialOuterCard;
    }

    @NonNull
    public static SpecialListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpecialListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object bindingComponent) {
        return (SpecialListItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_special_list_item, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Subclasses supply the body, and callers set the title through this method instead of the
     * protected field.
     */
    public abstract void setTitle(@Nullable final String title);
}
