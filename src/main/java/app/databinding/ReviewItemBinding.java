/*
 * Holds the five views of a review row so an adapter can fill them without looking them up. The
 * concrete subclass passes the views into the constructor, and inflate is the entry point that
 * builds it from R.layout.adapter_comment_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.arvandkala.R;

/**
 * Base binding of a product review: author, date, text and the optional image.
 */
public abstract class ReviewItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView ownerName;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView comment;
    @NonNull
    public final MaterialCardView imageCard;
    @NonNull
    public final ImageView reviewImage;

    /**
     * The constructor only stores the views it receives and never finds them itself, so whatever
     * builds the binding must pass views from the same inflated root; otherwise text set through
     * these fields would land on views that are not on screen.
     */
    protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ownerName, TextView dateText, TextView comment, MaterialCardView imageCard, ImageView reviewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ownerName = ownerName;
        this.dateText = dateText;
        this.comment = comment;
        this.imageCard = imageCard;
        this.reviewImage = reviewImage;
    }

    /**
     * Inflates R.layout.adapter_comment_item with the default binding component.
     */
    @NonNull
    public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ReviewItemBinding>inflateInternal(inflater, R.layout.adapter_comment_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
