package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBannerBinding;

/**
 * Holds the banner binding; no bind method, so the adapter sets the content through getBinding.
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {
    private ItemBannerBinding binding;

    public BannerViewHolder(ItemBannerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ItemBannerBinding getBinding() {
        return binding;
    }
}
