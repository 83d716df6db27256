/*
 * Shows ReviewModel items as ReviewViewHolder rows from ReviewItemBinding. Each bind passes the
 * review, the fragment manager and the product name, which are the same for every row. Unlike most
 * adapters here, it takes no ItemClickListener; any taps are handled inside the holder with the
 * fragment manager.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.ReviewViewHolder;
import app.databinding.ReviewItemBinding;

import ir.galreren.model.ReviewModel;

import java.util.List;

/**
 * Product reviews. A tap on a review image opens it through the given fragment manager.
 */
public class ReviewAdapter extends RecyclerView.Adapter<ReviewViewHolder> {

    private List<ReviewModel> items;
    /**
     * Held for the adapter's whole life and shared by all rows, so the adapter should not outlive
     * that manager's host.
     */
    private FragmentManager fragmentManager;
    private String productName;

    public ReviewAdapter(List<ReviewModel> items, FragmentManager fragmentManager, String productName) {
        this.items = items;
        this.fragmentManager = fragmentManager;
        this.productName = productName;
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder holder, int position) {
        // Position is used only to find the review; the holder is not told its position.
        holder.bind(items.get(holder.getAdapterPosition()), fragmentManager, productName);
    }

    @NonNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReviewViewHolder(ReviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }
}
