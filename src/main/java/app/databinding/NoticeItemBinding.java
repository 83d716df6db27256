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

/**
 * Base binding for the notice list item layout, holding its four mapped views.
 */
public abstract class NoticeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView noticeBadge;
    @NonNull
    public final ImageView noticeIcon;
    @NonNull
    public final RelativeLayout noticeRoot;
    @NonNull
    public final TextView noticeText;

    protected NoticeItemBinding(final Object o, final View view, final int n, final ImageView noticeBadge, final ImageView noticeIcon, final RelativeLayout noticeRoot, final TextView noticeText) {
        super(o, view, n);
        this.noticeBadge = noticeBadge;
        this.noticeIcon = noticeIcon;
        this.noticeRoot = noticeRoot;
        this.noticeText = noticeText;
    }

    @NonNull
    public static NoticeItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoticeItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // Inflates adapter_notice_item; the layout must produce a binding of this type for the
        // cast to succeed.
        return (NoticeItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_notice_item, viewGroup, b, o);
    }
}
