/*
 * Binds a news row: the rendered title, date and featured image come from a NewsModel, and a tap
 * on secondCard is reported to the ItemClickListener with that card's id and the position.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.DateUtils;
import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.databinding.ItemNewsBinding;

import ir.galreren.model.NewsModel;

public class NewsViewHolder extends RecyclerView.ViewHolder {
    private ItemNewsBinding binding;

    public NewsViewHolder(ItemNewsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private void bindListeners(final ItemClickListener listener, final int position, final View view) {
        binding.secondCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.secondCard.getId(), view);
            }
        });
    }

    public void bind(NewsModel model, final ItemClickListener listener, final int position) {
        binding.titleText.setText(model.getTitle().getRendered());
        // The raw date is formatted by DateUtils.formatPersianDate first, and then the result's
        // digits are converted by DigitConverter.
        binding.dateText.setText(DigitConverter.toPersianDigits(DateUtils.formatPersianDate(model.getDate())));
        // The image URL comes from getBetterFeaturedImage with no null check, so each news item
        // needs one.
        AppUtils.loadImage(model.getBetterFeaturedImage().getSourceUrl(), binding.image);
        bindListeners(listener, position, itemView);
    }
}
