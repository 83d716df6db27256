package app.model;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.databinding.BottomSheetAddImageBinding;
import ir.arvandkala.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Bottom sheet that adds an image to a review: the first card takes a photo, the second picks one
 * from the gallery. A photo is written to a new media-store entry, whose Uri is handed to the
 * callback before the camera opens; a gallery pick arrives through the caller's own launcher.
 */
public class ImagePicker {

    private final Fragment fragment;
    private final ActivityResultLauncher<String> pickImageLauncher;
    private final ActivityResultLauncher<Uri> takePictureLauncher;
    private final Function1<Uri, Unit> onImageSelected;

    public ImagePicker(Fragment fragment, ActivityResultLauncher<String> pickImageLauncher,
                       ActivityResultLauncher<Uri> takePictureLauncher, Function1<Uri, Unit> onImageSelected) {
        this.fragment = fragment;
        this.pickImageLauncher = pickImageLauncher;
        this.takePictureLauncher = takePictureLauncher;
        this.onImageSelected = onImageSelected;
    }

    public void show() {
        BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireContext());
        BottomSheetAddImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.requireContext()),
                R.layout.bottom_sheet_add_image, null, false);
        binding.cardFirst.setOnClickListener(v -> {
            dialog.dismiss();
            Uri photoUri = fragment.requireContext().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            if (photoUri != null) {
                onImageSelected.invoke(photoUri);
                takePictureLauncher.launch(photoUri);
            }
        });
        binding.cardSecond.setOnClickListener(v -> {
            dialog.dismiss();
            pickImageLauncher.launch("image/*");
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    public static final class Companion {

        /**
         * The image as the multipart "image" part, or null when there is no image or it cannot be
         * read.
         */
        public static MultipartBody.Part createImagePart(Activity activity, Uri imageUri) {
            if (imageUri == null)
                return null;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = activity.getContentResolver().openInputStream(imageUri)) {
                if (in == null)
                    return null;
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; )
                    bytes.write(buffer, 0, n);
            } catch (IOException e) {
                return null;
            }
            String type = activity.getContentResolver().getType(imageUri);
            return MultipartBody.Part.createFormData("image", "review.jpg",
                    RequestBody.create(MediaType.parse(type == null ? "image/jpeg" : type), bytes.toByteArray()));
        }
    }
}
