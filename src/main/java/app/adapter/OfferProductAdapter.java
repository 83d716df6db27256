/*
 * Binds ProductModel items to SimpleProductViewHolder cells from ProductOfferItemBinding for the
 * offer strip. Each bind passes the cell's position, product and the listener current at that
 * moment. The adapter neither copies nor changes the list, and a null list shows no cells.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.ProductOfferItemBinding;
import app.ui.holder.SimpleProductViewHolder;

import ir.galreren.model.ProductModel;

import java.util.List;

/**
 * Home-screen strip of offer products.
 */
public class OfferProductAdapter extends RecyclerView.Adapter<SimpleProductViewHolder> {

    private List<ProductModel> items;
    private ItemClickListener listener;

    public OfferProductAdapter(List<ProductModel> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleProductViewHolder holder, int position) {
        // The holder position is used for both the item lookup and the value the holder reports.
        holder.bind(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()), listener);
    }

    @NonNull
    @Override
    public SimpleProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimpleProductViewHolder(ProductOfferItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Set this before the strip is shown; rows bound earlier keep the listener they were given.
     */
    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }
}
