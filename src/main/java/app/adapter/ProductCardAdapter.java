/*
 * Shows ProductModel entries as product cards. Each row is inflated from ProductCardBinding and
 * bound through ProductCardViewHolder to its index, its product and the shared click listener. A
 * null list shows no cards.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.ProductCardBinding;
import app.ui.holder.ProductCardViewHolder;

import ir.galreren.model.ProductModel;

import java.util.List;

public class ProductCardAdapter extends RecyclerView.Adapter<ProductCardViewHolder> {

    private List<ProductModel> items;
    private ItemClickListener listener;

    private ProductCardBinding binding;

    public ProductCardAdapter(List<ProductModel> items) {
        this.items = items;
    }

    public void onBindViewHolder(@NonNull ProductCardViewHolder productCardViewHolder, int position) {

        // Reads the holder's adapter position for both the index and the product, and passes the
        // listener value current at bind time.
        productCardViewHolder.bind(productCardViewHolder.getAdapterPosition(), items.get(productCardViewHolder.getAdapterPosition()), listener);

    }

    @NonNull
    public ProductCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ProductCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductCardViewHolder(binding);
    }

    /**
     * Rows already bound keep the listener they got, so set this before the list is shown.
     */
    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
