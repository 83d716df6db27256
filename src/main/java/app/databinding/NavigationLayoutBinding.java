package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for the first-purchase gift banner.
 */
public abstract class NavigationLayoutBinding extends ViewDataBinding {

    /**
     * Banner image.
     */
    @NonNull
    public final ImageView bannerImage;

    /**
     * Card holding the banner; shown only when there is a banner.
     */
    @NonNull
    public final MaterialCardView bannerLayout;

    protected NavigationLayoutBinding(Object component, View root, int localFieldCount,
            ImageView bannerImage, MaterialCardView bannerLayout) {
        super(component, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.bannerLayout = bannerLayout;
    }
}
