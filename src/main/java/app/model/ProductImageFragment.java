/*
 * Shows one product image as a page of an image slider. newInstance stores the URL and the zoom
 * flag in the arguments, and onCreate reads them back. onCreateView inflates the page, registers
 * Zoomy pinch zoom on the image when the flag is true, and loads the URL through
 * AppUtils.loadImage.
 */
package app.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ablanco.zoomy.Zoomy;

import app.common.AppUtils;

import ir.arvandkala.R;

public class ProductImageFragment extends Fragment {

    /**
     * The same keys are used to write the arguments in newInstance and to read them in onCreate.
     */
    private static String imageUrlKey = "image_url";
    private static String zoomEnabledKey = "zoom_enable";
    private String imageUrl;
    /**
     * Boxed, and it stays null unless arguments were set; onCreateView unboxes it, so the fragment
     * must be built through newInstance.
     */
    private Boolean zoomEnabled;
    private ImageView imageView;

    /**
     * Arguments are used instead of constructor fields because the framework keeps the arguments
     * bundle when it recreates the fragment.
     */
    public static ProductImageFragment newInstance(String imageUrl, boolean zoomEnabled) {
        ProductImageFragment fragment = new ProductImageFragment();
        Bundle args = new Bundle();
        args.putString(imageUrlKey, imageUrl);
        args.putBoolean(zoomEnabledKey, zoomEnabled);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imageUrl = getArguments().getString(imageUrlKey);
            zoomEnabled = getArguments().getBoolean(zoomEnabledKey);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_product_image_slider, container, false);

        imageView = view.findViewById(R.id.image);

        // Zoom is registered on the image view with immersive mode off and an animated zoom.
        if (zoomEnabled){
            new Zoomy
                    .Builder(getActivity())
                    .target(imageView)
                    .enableImmersiveMode(false)
                    .animateZooming(true)
                    .register();
        }

        AppUtils.loadImage(imageUrl, imageView);

        return view;
    }
}
