/*
 * Shows a search result's product name and reports taps on it to the ItemClickListener with the
 * position, the text view's id and the row's root view.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.SearchResultItemBinding;

import ir.galreren.model.ProductModel;

public class TextViewHolder extends RecyclerView.ViewHolder {
    private SearchResultItemBinding binding;

    public  TextViewHolder(SearchResultItemBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(int position, ProductModel data, ItemClickListener listener) {

        binding.resultText.setText(data.getName());

        setClickListeners(listener, position, itemView);
    }

    /**
     * Each bind installs a new listener so the captured position follows the row's latest binding.
     */
    private void setClickListeners(ItemClickListener listener, int position, View view){
        binding.resultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.resultText.getId(), view);
            }
        });
    }
}
