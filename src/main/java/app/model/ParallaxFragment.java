/*
 * A single image tile that opens a category's product list when tapped. newInstance packs url,
 * category id and title into the arguments, and onCreate copies them into fields. onCreateView
 * loads the image from url and sets a click listener that starts ProductListActivity with the
 * category id, the title and a flag marking it as a category item.
 */
package app.model;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ir.arvandkala.R;
import ir.galreren.activity.ProductListActivity;

import app.common.AppState;
import app.common.AppUtils;

public class ParallaxFragment extends Fragment {
    private  String url;
    private  String catId;
    private  String title;
    private ImageView imageView;

    /**
     * Argument keys, shared by newInstance and onCreate so the values written are the ones read
     * back.
     */
    private static String URL_KEY = "url";
    private static String CAT_ID_KEY = "cat_id";
    private static String TITLE_KEY = "title";

    public static ParallaxFragment newInstance(String url , String catId , String title) {
        ParallaxFragment fragment = new ParallaxFragment();
        Bundle args = new Bundle();
        args.putString(URL_KEY , url);
        args.putString(TITLE_KEY , title);
        args.putString(CAT_ID_KEY , catId);
        fragment.setArguments(args);
        return fragment;
    }

    public ParallaxFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments all three fields stay null, so the tile loads a null url and sends
        // null extras.
        if (getArguments() != null) {
            url  = getArguments().getString(URL_KEY);
            catId = getArguments().getString(CAT_ID_KEY);
            title= getArguments().getString(TITLE_KEY);

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater , container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_parallax, container, false);
        imageView = view.findViewById(R.id.image);
        // url is already set here because onCreate runs before onCreateView.
        AppUtils.loadImage(url, imageView);

        view.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), ProductListActivity.class);
            // AppState is reached through static calls, so clearing the category children here
            // affects every screen that reads them.
            AppState.setCategoryChildren(null);
            intent.putExtra(AppState.categoryModelKey, catId);
            intent.putExtra(AppState.titleKey, title);
            // The flag is added under a literal key, unlike the other two extras, which use
            // AppState constants.
            intent.putExtra("is_category_item_key", true);
            startActivity(intent);
        });
        return view;
    }

}
