package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBannerBinding;

/**
 * Holds the banner binding; no bind method, so content is set elsewhere.
 */
public class BindingViewHolder2 extends RecyclerView.ViewHolder {
    private ItemBannerBinding binding;

    public BindingViewHolder2(ItemBannerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
