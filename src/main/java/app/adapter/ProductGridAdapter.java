/*
 * Shows products in countdown rows through CountdownProductHolder. When the list holds more than
 * one product, each row's container is given a fixed width; a lone product keeps the width set in
 * its layout.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.ItemCountdownProductBinding;
import app.ui.holder.CountdownProductHolder;

import ir.galreren.model.ProductModel;

import java.util.List;

public class ProductGridAdapter extends RecyclerView.Adapter<CountdownProductHolder> {

    private List<ProductModel> items;
    private ItemClickListener listener;
    /**
     * Width in pixels applied to the container's layout params when the list has more than one
     * product.
     */
    private int itemWidth;

    private ItemCountdownProductBinding binding;

    public ProductGridAdapter(List<ProductModel> items, int itemWidth) {
        this.items = items;
        this.itemWidth = itemWidth;
    }

    public void onBindViewHolder(@NonNull CountdownProductHolder countdownProductHolder, int position) {
        // Each holder gets its index, its product and the listener value current at bind time.
        countdownProductHolder.bind(countdownProductHolder.getAdapterPosition(), items.get(countdownProductHolder.getAdapterPosition()), listener);

    }

    @NonNull
    public CountdownProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ItemCountdownProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Checked when the holder is created, not when it binds, so holders created while the list
        // had one item keep their original width.
        if (items.size() > 1) {
            binding.container.getLayoutParams().width = itemWidth;

        }
        return new CountdownProductHolder(binding);
    }


    /**
     * Only rows bound after this call see the new listener.
     */
    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
