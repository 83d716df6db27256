/*
 * Shows a string on a category chip and reports chip taps to the ItemClickListener with the bound
 * position, the chip's id and the row's root view.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.CategoryProductListBinding;

public class LabelViewHolder extends RecyclerView.ViewHolder {
    private CategoryProductListBinding binding;

    public LabelViewHolder(CategoryProductListBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(ItemClickListener listener, int position, String data) {

        binding.categoryChip.setText(data);
        setClickListener(position, listener);
    }

    /**
     * Each bind sets a new listener, so taps on a recycled row report the position it was last
     * bound to.
     */
    private void setClickListener(int position, ItemClickListener listener){
        binding.categoryChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position,binding.categoryChip.getId(), itemView);
            }
        });
    }
}
