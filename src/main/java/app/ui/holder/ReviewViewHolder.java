/*
 * Binds one review: the author, the review text, the Persian-formatted creation date, and an image
 * card shown only when the first image entry holds at least one URL. Tapping the card replaces the
 * R.id.frag container with an ImageFragment. That fragment carries the image, review text, author
 * and the name passed to bind. The change is pushed on the back stack so Back returns to the
 * previous screen.
 */
package app.ui.holder;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.DateUtils;
import app.common.DigitConverter;
import app.databinding.ReviewItemBinding;
import model.ImageFragment;

import ir.arvandkala.R;
import ir.galreren.model.ReviewModel;

public class ReviewViewHolder extends RecyclerView.ViewHolder{

    private ReviewItemBinding binding;

    public ReviewViewHolder(ReviewItemBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(ReviewModel reviewModel, FragmentManager fm, String name){
        // getImages must be non-null; the checks guard both the outer list and the first inner
        // list from being empty.
        if (reviewModel.getImages().size() != 0 && reviewModel.getImages().get(0).size() != 0){
            AppUtils.loadImage(reviewModel.getImages().get(0).get(0), binding.reviewImage);
            binding.imageCard.setVisibility(View.VISIBLE);
        }else
            binding.imageCard.setVisibility(View.GONE);

        binding.ownerName.setText(reviewModel.getName());
        binding.comment.setText(reviewModel.getReview());
        binding.dateText.setText(DigitConverter.convert(DateUtils.formatPersianDate(reviewModel.getDateCreated())));
        // The listener is set even when the card is GONE, but a GONE view receives no taps.
        binding.imageCard.setOnClickListener((view)->{
            openImageFragment(reviewModel, name, fm, view);

        });
    }


    // The first image entry holds the thumbnail at index 0 and the full image at index 1; an
    // entry with the thumbnail alone opens the thumbnail.
    private static void openImageFragment(ReviewModel reviewModel, String name, FragmentManager fm, View view) {
        Fragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString("image", reviewModel.getImages().get(0).get(reviewModel.getImages().get(0).size() > 1 ? 1 : 0));
        args.putString("comment", reviewModel.getReview());
        args.putString("owner", reviewModel.getName());
        args.putString("name", name);
        fragment.setArguments(args);
        // The fragment is tagged "ImageFragment", and addToBackStack(null) lets Back undo the
        // replace.
        fm.beginTransaction().replace(R.id.frag, fragment, "ImageFragment").addToBackStack(null).commit();
    }

}
