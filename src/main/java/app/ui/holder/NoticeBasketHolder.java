/*
 * Binds one basket notice: its description, plus a red error look when getOutOfStuck is true or a
 * grey info look otherwise.
 */
package app.ui.holder;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.NoticeItemBinding;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.NoticeBasketModel;

public class NoticeBasketHolder extends RecyclerView.ViewHolder {
    private NoticeItemBinding binding;

    public NoticeBasketHolder(NoticeItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Only noticeIcon gets a listener; taps elsewhere on the row are not reported.
     */
    private void bindListeners(final int position, final ItemClickListener listener, final View view) {
        binding.noticeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.noticeIcon.getId(), view);
            }
        });
    }

    public void bind(NoticeBasketModel model, final int position, final ItemClickListener listener) {
        binding.noticeText.setText(model.getDescription());
        // Both branches set the text color, badge and background, so a recycled row never keeps
        // the other state's look.
        if (model.getOutOfStuck()) {
            binding.noticeText.setTextColor(Color.parseColor("#f23b3b"));
            binding.noticeBadge.setImageResource(R.drawable.ic_noun_error);
            binding.noticeRoot.setBackground(GlobalApplication.getContext().getResources().getDrawable(R.drawable.frame_out_stok));
        } else {
            binding.noticeText.setTextColor(Color.parseColor("#393939"));
            binding.noticeBadge.setImageResource(R.drawable.ic_noun_info);
            binding.noticeRoot.setBackground(GlobalApplication.getContext().getResources().getDrawable(R.drawable.frame_info));
        }
        bindListeners(position, listener, itemView);

    }
}
