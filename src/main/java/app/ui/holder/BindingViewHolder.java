/*
 * Wraps a generic item binding in a RecyclerView holder, using the binding's root as the item view
 * and keeping the binding for later use.
 */
package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GenericItemBinding;

public class BindingViewHolder extends RecyclerView.ViewHolder {
    private GenericItemBinding binding;

    public BindingViewHolder(GenericItemBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }
}
