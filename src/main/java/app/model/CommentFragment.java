/*
 * Shows a product's reviews and lets a logged-in user post one. onCreate reads the product id from
 * the arguments. onCreateView inflates the layout, wires buttons and starts loadReviews, whose
 * callback fills the reviews list and calls showReviews to display either five or all of them.
 * Submitting validates name and comment, then submitReview disables the form and sends two
 * requests, an image upload and a review post; each callback either shows the success view or
 * re-enables the form. Picking an image goes through two activity-result launchers and the
 * imageUri field.
 */
package app.model;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.adapter.ReviewAdapter;
import app.common.AppUtils;
import app.databinding.CommentBinding;
import app.ui.Prefs;
import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;
import app.network.ReviewImageService;

import ir.arvandkala.R;
import ir.galreren.activity.RegisterLoginActivity;
import ir.galreren.model.LoginResponseModel;
import ir.galreren.model.ReviewModel;
import ir.galreren.model.SubmitReview;

import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Response;

public class CommentFragment extends Fragment {
    /**
     * Set in onCreateView; every callback and click handler reads it, so none of them may run
     * before the view exists.
     */
    private CommentBinding binding;
    private String productId;
    /**
     * The chosen image, or null when there is none. onResume reads it to redraw the preview, and
     * submitReview reads it to build the upload part.
     */
    private Uri imageUri = null;
    /**
     * Holds the full result of the last non-empty load; showReviews copies from it and never hands
     * this list itself to the adapter.
     */
    private List<ReviewModel> reviews = new LinkedList<>();

    /**
     * Registered in a field initializer, so registration happens before the fragment starts. A
     * null result, as from a cancelled picker, leaves the current image and preview unchanged.
     */
    ActivityResultLauncher<String> pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
            new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri result) {
                    if (result != null) {
                        imageUri = result;

                        binding.imagePreview.setImageURI(result);
                        binding.imagePreviewLayout.setVisibility(View.VISIBLE);
                        binding.addImageButton.setVisibility(View.GONE);
                    }
                }

            });

    /**
     * On a true result this callback only switches the preview layout on; it does not touch
     * imageUri or the preview image.
     */
    ActivityResultLauncher<Uri> takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    if (result) {
                        binding.imagePreviewLayout.setVisibility(View.VISIBLE);
                        binding.addImageButton.setVisibility(View.GONE);
                    }
                }

            });


    public CommentFragment() {
    }

    private void loadReviews() {
        // Fetches the reviews for productId and puts them in the list in place of any held ones.
        ApiClientFactory.getInstance().createAuthService(ApiService.class).getProductReviews(productId).enqueue(new ApiCallback<List<ReviewModel>>() {
            @Override
            public void showResult(Call<List<ReviewModel>> call, Response<List<ReviewModel>> responseService, String errorMessage) {
                // There are three outcomes: a non-empty body fills the list, an empty body shows
                // the empty view, and an unsuccessful or null-body reply only hides the spinner.
                if (responseService.isSuccessful() && responseService.body() != null && responseService.body().size() != 0) {
                    reviews.clear();
                    reviews.addAll(responseService.body());

                    // With more than five reviews, showReviews(false) cuts the list to five, so
                    // the show-all button appears. Example: 6 reviews shows the button, 5 does
                    // not.
                    if(responseService.body().size() >5)
                        binding.showAllButton.setVisibility(View.VISIBLE);

                    showReviews(false);
                    binding.reviewsLoading.setVisibility(View.GONE);
                }else if (responseService.isSuccessful() && responseService.body() != null && responseService.body().size() == 0){
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.reviewsLoading.setVisibility(View.GONE);
                }else{
                    binding.reviewsLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void showError(Call<List<ReviewModel>> call, Throwable t, String errorMessage) {
                binding.reviewsLoading.setVisibility(View.GONE);
                // A transport failure reuses the empty view to show the error text.
                binding.emptyView.setText(errorMessage);
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void onShowAllClicked(View view){
        // Redraws with every review, then hides the button because nothing is left to reveal.
        showReviews(true);
        binding.showAllButton.setVisibility(View.GONE);
    }

    private void onAddReviewClicked(View view){
        // A logged-out user is sent to the login screen instead of seeing the form; onResume
        // updates the button label on return.
        if(AppUtils.isLoggedIn()){
            binding.addReviewButton.setVisibility(View.GONE);
            binding.reviewForm.setVisibility(View.VISIBLE);
        }
        else{
            startActivity(new Intent(getActivity(), RegisterLoginActivity.class));
        }
    }

    private void onSubmitClicked(View view) {
        // Name is checked before comment, so only the first missing field gets a message. Only
        // fully empty text is rejected, and whitespace counts as text.
        if (TextUtils.isEmpty(binding.nameInput.getText().toString())) {
            AppUtils.showSnackbar(binding.getRoot(), "لطفا نام خود را وارد نمایید");
        } else if (TextUtils.isEmpty(binding.commentInput.getText().toString())) {
            AppUtils.showSnackbar(binding.getRoot(), "لطفا نظر خود را وارد نمایید");
        }else {
            submitReview();
        }
    }

    /**
     * Picker callback; returning null satisfies its Unit return type.
     */
    private Unit onImageSelected(Uri selectedImage) {
        imageUri = selectedImage;
        return null;
    }

    private void onPickImageClicked(View view) {
        // ImagePicker receives both launchers and a callback that stores the selected Uri in
        // imageUri.
        new ImagePicker(this, pickImageLauncher, takePictureLauncher,
                selectedImage -> onImageSelected(selectedImage))
                .show();
    }

    private void onRemoveImageClicked(View view) {
        binding.imagePreviewLayout.setVisibility(View.GONE);
        binding.addImageButton.setVisibility(View.VISIBLE);
        // Resource id 0 clears the drawable. The view argument is unused, which lets submitReview
        // call this method directly.
        binding.imagePreview.setImageResource(0);
        imageUri = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public static CommentFragment newInstance(String productId, String productName) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        // Arguments survive fragment recreation: the id is read back in onCreate and the name in
        // showReviews.
        args.putString("PRODUCT_ID_KEY", productId);
        args.putString("NAME", productName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments productId stays null.
        if (getArguments() != null) {
            productId = getArguments().getString("PRODUCT_ID_KEY");
        }
    }

    private void submitReview() {
        // Inputs and the button are disabled before the requests go out, so the form cannot be
        // sent twice while they run; the failure paths turn them back on.
        binding.nameInput.setEnabled(false);
        binding.commentInput.setEnabled(false);
        binding.submitButton.setEnabled(false);

        binding.submitProgress.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        // The stored login JSON supplies the display name and email sent with the upload.
        LoginResponseModel loginResponseModel = gson.fromJson(Prefs.getUserLogin() , LoginResponseModel.class);
        // The upload uses the account's display name, not the name typed into the form, along with
        // the image part, product id and comment text.
        ApiClientFactory.getInstance().createAuthService(ReviewImageService.class).uploadReviewImage(ImagePicker.Companion.createImagePart(requireActivity(), imageUri),
                productId,
                binding.commentInput.getText().toString(),
                loginResponseModel.getUser().getDisplayname(),
                loginResponseModel.getUser().getEmail()
        ).enqueue(new ApiCallback<>() {
            @Override
            public void showError(Call<Object> call, Throwable t, String errorMessage) {
                binding.submitProgress.setVisibility(View.GONE);
                binding.nameInput.setEnabled(true);
                binding.commentInput.setEnabled(true);
                binding.submitButton.setEnabled(true);
            }

            @Override
            public void showResult(Call<Object> call, Response<Object> response, String errorMessage) {
                binding.submitProgress.setVisibility(View.GONE);

                // A successful upload swaps the form for the success view.
                if (response != null && response.isSuccessful()) {
                    binding.reviewForm.setVisibility(View.GONE);
                    binding.successView.setVisibility(View.VISIBLE);
                } else {
                    binding.nameInput.setEnabled(true);
                    binding.commentInput.setEnabled(true);
                    binding.submitButton.setEnabled(true);
                    // A failed upload drops the chosen image, and the form shows it is gone.
                    imageUri = null;
                    onRemoveImageClicked(binding.removeImageButton);
                }
            }
        });

        // This second request is sent right away alongside the upload, not after it. It carries
        // the typed name, a status value and a rating string. Either callback may run first, and
        // each one sets the form's visibility on its own.
        ApiClientFactory.getInstance().createAuthService(ApiService.class).submitReview(productId, "hold", binding.commentInput.getText().toString(), binding.nameInput.getText().toString(), gson.fromJson(Prefs.getUserLogin(), LoginResponseModel.class)
                .getUser().getEmail(), "5").enqueue(new ApiCallback<>() {
            @Override
            public void showError(Call<SubmitReview> call, Throwable t, String errorMessage) {
                binding.submitProgress.setVisibility(View.GONE);
                binding.nameInput.setEnabled(true);
                binding.commentInput.setEnabled(true);
                binding.submitButton.setEnabled(true);

            }

            @Override
            public void showResult(Call<SubmitReview> call, Response<SubmitReview> response, String errorMessage) {
                binding.submitProgress.setVisibility(View.GONE);
                if (response != null && response.isSuccessful()) {
                    binding.reviewForm.setVisibility(View.GONE);
                    binding.successView.setVisibility(View.VISIBLE);
                } else {
                    binding.nameInput.setEnabled(true);
                    binding.commentInput.setEnabled(true);
                    binding.submitButton.setEnabled(true);
                }
            }
        });

    }

    private void showReviews(boolean isShowAll){
        // Builds a new list each call: every review when isShowAll is true, otherwise at most the
        // first five. Example: 8 reviews show 5, and 3 reviews show all 3.
        List<ReviewModel> reviewModels = new LinkedList<>();
        if(isShowAll)
        {
            reviewModels.addAll(reviews);
        }
        else
        {
            if(reviews.size() > 5) {
                reviewModels.add(reviews.get(0));
                reviewModels.add(reviews.get(1));
                reviewModels.add(reviews.get(2));
                reviewModels.add(reviews.get(3));
                reviewModels.add(reviews.get(4));
            }else
            {
                reviewModels.addAll(reviews);
            }
        }

        // The layout manager and adapter are replaced on every call, which resets the list.
        binding.reviewsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.reviewsList.setNestedScrollingEnabled(false);

        try
        {
            // requireArguments throws when no arguments were set; that exception is swallowed and
            // no new adapter is attached.
            binding.reviewsList.setAdapter(new ReviewAdapter(reviewModels, getParentFragmentManager(), requireArguments().getString("NAME")));
        }catch (Exception ignored){

        }
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false);
        View view = binding.getRoot();


        binding.showAllButton.setOnClickListener(this::onShowAllClicked);

        // Reviews are requested again each time the view is created.
        loadReviews();

        binding.addReviewButton.setOnClickListener(this::onAddReviewClicked);
        binding.submitButton.setOnClickListener(this::onSubmitClicked);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading the stored image again puts the preview back when the screen resumes.
        if(imageUri != null){
            binding.imagePreview.setImageURI(imageUri);
        }
        // Refreshing on resume picks up a login that finished in RegisterLoginActivity: the
        // logged-in view appears and the add button's label changes.
        if(AppUtils.isLoggedIn()){
            binding.submitProgress.setVisibility(View.GONE);
            binding.loggedInView.setVisibility(View.VISIBLE);
            binding.addReviewButton.setText("افزودن دیدگاه");
        }else{
            binding.addReviewButton.setText("برای نوشتن دیدگاه وارد شوید");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The image buttons are wired here and the rest in onCreateView; both run before the user
        // can tap.
        binding.addImageButton.setOnClickListener(this::onPickImageClicked);
        binding.removeImageButton.setOnClickListener(this::onRemoveImageClicked);
    }
}
