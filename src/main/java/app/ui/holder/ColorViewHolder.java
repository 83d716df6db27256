/*
 * Shows a selectable colour dot, tinting the dot image with the holo dark blue when selected and
 * white otherwise.
 */
package app.ui.holder;

import android.graphics.PorterDuff;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BooleanItemBinding;

import ir.galreren.global.GlobalApplication;

public class ColorViewHolder extends RecyclerView.ViewHolder {
    private BooleanItemBinding binding;

    public  ColorViewHolder(BooleanItemBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * selected is a boxed Boolean, so null throws NullPointerException on unboxing. SRC_IN tinting
     * keeps the image's shape and replaces its colour.
     */
    public void setSelected(Boolean selected){

        if (selected) {

            binding.dotImage.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), android.R.color.holo_blue_dark), PorterDuff.Mode.SRC_IN);

        }else
            binding.dotImage.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), android.R.color.white), PorterDuff.Mode.SRC_IN);
    }
}
