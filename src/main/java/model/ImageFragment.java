/*
 * Shows one user image at full size with its owner's name and comment, all read from the
 * fragment's arguments, and closes by popping the parent back stack.
 */
package model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.common.AppUtils;
import app.databinding.ProductDetailsBinding;

import ir.arvandkala.R;

/**
 * A review image shown over the reviews with its owner and comment (arguments "image", "owner",
 * "comment"); close returns to the reviews.
 */
public class ImageFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProductDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image, container, false);
        // requireArguments throws if the fragment was created without a Bundle.
        Bundle args = requireArguments();
        binding.owner.setText(args.getString("owner"));
        binding.comment.setText(args.getString("comment"));
        binding.progressBar.setVisibility(View.GONE);
        binding.progressBarImage.setVisibility(View.GONE);
        AppUtils.loadImage(args.getString("image"), binding.image);
        // getParentFragmentManager is the manager that added this fragment, so popping its back
        // stack removes this screen.
        binding.close.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        return binding.getRoot();
    }
}
