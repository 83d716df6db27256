/*
 * Shows a recent-search string and reports taps on its image and its card to the ItemClickListener
 * with the bound position and the row's root view.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.RecentSearchItemBase;

public class TitleViewHolder extends RecyclerView.ViewHolder{
    private RecentSearchItemBase binding;

    public TitleViewHolder(RecentSearchItemBase binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(int position, String data, ItemClickListener listener) {

        binding.nameText.setText(data);

        setClickListeners(listener, position, itemView);
    }


    /**
     * The image and the card report distinct ids, so the listener can tell which was tapped on the
     * same row.
     */
    private void setClickListeners(ItemClickListener listener, int position, View view){

        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.image.getId(), view);
            }
        });

        binding.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.card.getId(), view);
            }
        });
    }
}
