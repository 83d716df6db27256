/*
 * Shows a product's HTML description as plain text. newInstance puts the HTML into the arguments
 * and onCreate reads it back. onCreateView parses it with Html.fromHtml and sets the resulting
 * plain string, with trailing whitespace removed, on contentText.
 */
package app.model;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.ProductInfoBinding;

import ir.arvandkala.R;

public class ProductInfoFragment extends Fragment {

    private static String htmlKey;
    private String html;
    private ProductInfoBinding binding;

    public static ProductInfoFragment newInstance(String html) {
        ProductInfoFragment fragment = new ProductInfoFragment();
        Bundle args = new Bundle();
        args.putString(htmlKey, html);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public ProductInfoFragment() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            html = getArguments().getString(htmlKey);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_info, container, false);
        View view = binding.getRoot();

        Spanned spanned = null;
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24 (N); older
        // devices use the one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);

        } else {
            spanned = Html.fromHtml(html);
        }

        // toString() keeps only the text and drops the spans, such as bold or links. The
        // possessive \s++$ strips trailing whitespace, so "Text\n\n" from a closing paragraph
        // becomes "Text".
        binding.contentText.setText(spanned.toString().replaceFirst("\\s++$", ""));
        return view;
    }
}
