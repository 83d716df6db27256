/*
 * Holds the four view references of the adapter_notice_item layout (two images, a text and their
 * RelativeLayout root) and creates them through ViewDataBinding.inflateInternal. The fields are
 * set once by the protected constructor, which is called by the concrete binding that
 * inflateInternal builds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.arvandkala.R;

public abstract class NoticeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView noticeBadge;
    @NonNull
    public final ImageView noticeIcon;
    @NonNull
    public final RelativeLayout noticeRoot;
    @NonNull
    public final TextView noticeText;

    protected NoticeItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView noticeBadge, final ImageView noticeIcon, final RelativeLayout noticeRoot, final TextView noticeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeBadge = noticeBadge;
        this.noticeIcon = noticeIcon;
        this.noticeRoot = noticeRoot;
        this.noticeText = noticeText;
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Delegates with DataBindingUtil's default component. The four-argument form casts its
        // result and throws ClassCastException if the layout's registered binding is not a
        // NoticeItemBinding.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object bindingComponent) {
        return (NoticeItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_notice_item, viewGroup, attachToParent, bindingComponent);
    }
}
