/*
 * Lists ProductModel entries as LatestProductItemBinding rows through ProductListHolder. It also
 * provides the app:getImage data-binding attribute, which lets a layout load an image URL into an
 * ImageView.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.ItemClickListener;
import app.databinding.LatestProductItemBinding;
import app.ui.holder.ProductListHolder;

import ir.galreren.model.ProductModel;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductListHolder> {

    private List<ProductModel> items;
    private ItemClickListener listener;

    private LatestProductItemBinding binding;

    public ProductAdapter(List<ProductModel> items) {
        this.items = items;
    }

    /**
     * Static so the generated binding classes can call it without an adapter instance; every
     * layout that uses app:getImage goes through here to AppUtils.loadImage.
     */
    @BindingAdapter("app:getImage")
    public static void loadImage(ImageView view, String imgUrl) {
        AppUtils.loadImage(imgUrl, view);
    }

    public void onBindViewHolder(@NonNull ProductListHolder productListHolder, int position) {
        // The index and the product come from the holder's adapter position, and the listener is
        // captured when the row binds.
        productListHolder.bind(productListHolder.getAdapterPosition(), items.get(productListHolder.getAdapterPosition()), listener);

    }

    @NonNull
    public ProductListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = LatestProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductListHolder(binding);
    }

    /**
     * Rows bound before this call keep their previous listener until they are rebound.
     */
    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
