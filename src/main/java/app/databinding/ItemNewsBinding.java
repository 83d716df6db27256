/*
 * Declares the views of a news list item and inflates them from the adapter_last_news_item layout.
 * The views are an image, two cards, a title text and a date text, alongside a bindable title
 * string. inflate without a component uses DataBindingUtil's default one and passes on to the
 * deprecated four-argument form.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.google.android.material.card.MaterialCardView firstCard;
    @NonNull
    public final com.google.android.material.card.MaterialCardView secondCard;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView dateText;
    /**
     * A bindable String for subclasses to set; nothing in this type writes it.
     */
    @Bindable
    protected String title;

    protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , com.google.android.material.card.MaterialCardView firstCard
        , com.google.android.material.card.MaterialCardView secondCard
        , android.widget.TextView titleText
        , android.widget.TextView dateText
    ) {
        // The views must arrive in this order: image, first card, second card, title, date.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.titleText = titleText;
        this.dateText = dateText;
    }
    @NonNull
    public static ItemNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the binding that inflateInternal returns for this layout; attachToRoot decides
        // whether the new view joins root.
        return (ItemNewsBinding)inflateInternal(inflater, ir.arvandkala.R.layout.adapter_last_news_item, root, attachToRoot, bindingComponent);
    }
}
