/*
 * Shows one product in a bottom-sheet dialog and sends an add-to-cart request for it. onCreateView
 * reads the arguments. When the fetch-by-id flag is set, it only stores the id and binds no
 * product details. Otherwise it copies the product from SelectedItems into currentProduct, and
 * populateViews binds, in order, the image pager, the prices and stock state, the quantity spinner
 * and the expiry label. The pager and the thumbnail strip share thumbnailSelection, and the
 * spinner writes quantity. addToCart sends that quantity through CartActionViewModel, then either
 * dismisses the sheet and notifies the listener or shows a toast.
 */
package app.model;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.adapter.BooleanListAdapter;
import app.adapter.ProductImagePagerAdapter;
import app.adapter.QuantityAdapter;

import app.common.AppUtils;
import app.common.BaseBottomSheetFragment;
import app.common.DigitConverter;
import app.common.PriceFormatter;
import app.common.SelectedItems;

import app.databinding.ProductDetailBinding;

import app.notification.TokenCallback;

import ir.arvandkala.R;
import ir.galreren.activity.ProductPageActivity;
import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.model.ProductModel;
import ir.galreren.network.requestbody.AddToCartRequestBody;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.ui.Prefs;

import viewmodels.CartActionViewModel;

/**
 * Bottom sheet that shows one product with an image slider, price, stock state and quantity
 * picker, and adds it to the cart. The product lives in the static currentProduct, so it is
 * shared by every instance and outlives the sheet.
 */
public class ProductBottomSheetFragment extends BaseBottomSheetFragment {

    /**
     * Set in onCreateView, so every method that touches views needs onCreateView to have run
     * first.
     */
    private ProductDetailBinding binding;


    /**
     * Scoped to this fragment through ViewModelProviders.of(this) in initViewModel.
     */
    private CartActionViewModel viewModel;

    /**
     * Must be set before an add succeeds, because onChanged in addToCart calls it with no check.
     */
    private TokenCallback onProductAddedListener;

    /**
     * Read from the "is_get_product_info_key" argument; when true, onCreateView skips
     * populateViews.
     */
    private boolean fetchProductById = false;
    /**
     * Filled from "product_id_key" only on the fetch-by-id path.
     */
    private String productId = "";


    public static ProductModel currentProduct;
    /**
     * Filled from the default display in onCreateView before populateViews runs, because
     * setupImagePager and getPeekHeightPx convert dp sizes with it.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * Starts at 1 and is rewritten by the spinner as position + 1.
     */
    private int quantity = 1;
    /**
     * One flag per product image, indexed by pager page; the page being shown is the one true
     * entry. The list object is shared with thumbnailAdapter, so edits here show up after a
     * notify.
     */
    private List<Boolean> thumbnailSelection;
    private BooleanListAdapter thumbnailAdapter;

    /**
     * Keeps the thumbnail flags in step with the pager. It must run after setupImagePager has
     * built thumbnailSelection and thumbnailAdapter, which is why setupImagePager calls it at its
     * end.
     */
    private void registerPageListener() {
        binding.sliderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Clears every flag first so only one stays true; with three images and page 2
                // selected, the list becomes [false, false, true].
                Collections.fill(thumbnailSelection, Boolean.FALSE);

                thumbnailSelection.set(position, Boolean.TRUE);

                // Two rows change on each page switch (old and new), so the whole list is redrawn.
                thumbnailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private AddToCartRequestBody buildAddToCartRequest(String productId, int quantity) {

        AddToCartRequestBody requestBody = new AddToCartRequestBody();
        requestBody.setProductId(productId);
        requestBody.setQuantity(quantity);

        return requestBody;
    }

    /**
     * Walks the product's metadata and stops at the first entry whose key is "wed_expire_date". It
     * returns that entry's value as text, or null when the value is empty or no such entry exists.
     */
    private String getWedExpireDate() {
        String date = null;

        for (int i = 0; i < currentProduct.getMetaData().size(); i++) {

            if (currentProduct.getMetaData().get(i).getKey().equals("wed_expire_date")) {

                // An empty value is mapped to null, so callers see the same result for "no entry"
                // and "blank entry".
                if (TextUtils.isEmpty(currentProduct.getMetaData().get(i).getValue().toString())) {
                    date = null;
                } else {
                    date = currentProduct.getMetaData().get(i).getValue().toString();
                }

                break;
            }
        }

        return date;
    }

    /**
     * Peek height for the sheet, 644 dp converted to pixels with the screen metrics; applied in
     * onStart.
     */
    private int getPeekHeightPx() {
        return AppUtils.dpToPx(displayMetrics, 644);
    }

    /**
     * Fills the name, price and stock views from currentProduct. It must run before
     * bindExpireDate, which reads the sellerText visibility set here.
     */
    private void bindProductDetails() {
        // getRegularPrice() may be empty or have a decimal part. The price line is hidden only
        // when the product is in stock and costs more than 200000.
        if (!TextUtils.isEmpty(currentProduct.getRegularPrice()) && Double.parseDouble(currentProduct.getRegularPrice())> 200000 && currentProduct.isInStock()) {
            binding.priceText.setVisibility(View.GONE);
        }

        // countText receives the product name.
        binding.countText.setText(currentProduct.getName());

        // A sale price is shown only when it is present and differs from the regular price. For
        // example, sale "90000" with regular "100000" puts the fee label, the formatted sale price
        // and the toman label in ratingText, and the struck-through regular price in sellerText.
        // Equal prices fall through to the else branch.
        if (!TextUtils.isEmpty(currentProduct.getSalePrice())
                && !currentProduct.getSalePrice().equals(currentProduct.getRegularPrice())) {

            binding.ratingText.setText(String.format(Locale.ENGLISH, "%s: %s %s", getString(R.string.fee), PriceFormatter.format(DigitConverter.convert(currentProduct.getSalePrice())), getString(R.string.toman)));

            binding.sellerText.setVisibility(View.VISIBLE);
            // ORs the strike-through flag into the existing paint flags so other flags on the view
            // are kept.
            binding.sellerText.setPaintFlags(binding.sellerText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.sellerText.setText(String.format(Locale.ENGLISH, "%s %s", PriceFormatter.format(DigitConverter.convert(currentProduct.getRegularPrice())), getString(R.string.toman)));

        } else {

            // INVISIBLE rather than GONE keeps the space for now; bindExpireDate decides later
            // whether to collapse it.
            binding.sellerText.setVisibility(View.INVISIBLE);
            binding.ratingText.setText(String.format(Locale.ENGLISH, "%s: %s %s", getString(R.string.fee), PriceFormatter.format(DigitConverter.convert(currentProduct.getRegularPrice())), getString(R.string.toman)));
        }

        // In stock shows bottomBar and hides rightPanel. Out of stock swaps the two and also hides
        // both price texts.
        if (currentProduct.isInStock()) {

            binding.rightPanel.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.VISIBLE);

        } else {

            binding.rightPanel.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.GONE);
            binding.ratingText.setVisibility(View.GONE);
            // Left INVISIBLE so that bindExpireDate can turn it GONE when there is also no expiry
            // date.
            binding.sellerText.setVisibility(View.INVISIBLE);
        }

        // footerText is shown only for a product that is both featured and in stock.
        if (currentProduct.isFeatured() && currentProduct.isInStock()) {
            binding.footerText.setVisibility(View.VISIBLE);
        } else {
            binding.footerText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the expiry date from metadata in titleText with its digits passed through
     * DigitConverter. It then collapses sellerText when neither line would show anything.
     */
    private void bindExpireDate() {
        String wedExpireDate = getWedExpireDate();

        // Null or empty hides titleText and subtitleText; subtitleText is changed only in this
        // branch.
        if (TextUtils.isEmpty(wedExpireDate)) {

            binding.titleText.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);

        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(String.format(Locale.ENGLISH, "%s", DigitConverter.convert(wedExpireDate)));
        }

        // With no date and no struck-through price, sellerText goes from INVISIBLE to GONE. For
        // example, a product with only a regular price and no expiry date loses the empty line
        // entirely.
        if (binding.titleText.getVisibility() == View.GONE &&
                binding.sellerText.getVisibility() == View.INVISIBLE) {

            binding.sellerText.setVisibility(View.GONE);
        }
    }


    /**
     * The order matters: bindExpireDate comes last because it depends on visibilities set by
     * bindProductDetails.
     */
    private void populateViews() {
        setupImagePager();
        bindProductDetails();
        setupQuantitySpinner();
        bindExpireDate();
    }

    private void setupImagePager() {
        // Fixes the slider card at 256 dp, converted with displayMetrics.
        binding.card.getLayoutParams().height = AppUtils.dpToPx(displayMetrics, 256);

        ViewPager slider = binding.sliderPager;
        slider.setAdapter(new ProductImagePagerAdapter(getChildFragmentManager(),
                currentProduct != null && currentProduct.getImages() != null ?
                        currentProduct.getImages() : null, false));

        // Builds one flag per image with the first one selected. A product with no images, or a
        // null image list, which the pager adapter above accepts too, gets no flags.
        thumbnailSelection = new ArrayList<>(Arrays.asList(new Boolean[currentProduct.getImages() != null ? currentProduct.getImages().size() : 0]));

        // Arrays.asList over a new Boolean array holds nulls, so the list is filled with FALSE
        // before use.
        Collections.fill(thumbnailSelection, Boolean.FALSE);

        // With zero images the list stays empty and nothing is marked.
        if (!thumbnailSelection.isEmpty())
            thumbnailSelection.set(0, Boolean.TRUE);

        thumbnailAdapter = new BooleanListAdapter(thumbnailSelection);

        // Horizontal thumbnail strip. setHasFixedSize tells RecyclerView that adapter changes do
        // not resize the strip itself.
        binding.productList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.productList.setHasFixedSize(true);
        binding.productList.setAdapter(thumbnailAdapter);

        // The pager gets two page listeners: this one updates the thumbnails and the one below
        // handles the hint label.
        registerPageListener();

        slider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On the first page change the pref flag is set, and the label is then hidden
                // right away by the next line. The net effect is that the label shown in
                // onCreateView disappears on the first swipe and is not shown again once the pref
                // is true.
                showQuantityHint();

                binding.discountText.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupQuantitySpinner() {
        // Spinner choices come from QuantityAdapter built on the product's stock quantity.
        QuantityAdapter adapter = new QuantityAdapter(currentProduct.getStockQuantity());
        binding.sortSpinner.setAdapter(adapter);

        binding.sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position is zero-based, so position 0 means quantity 1 and position 4 means
                // quantity 5.
                quantity = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });
    }


    private void initViewModel() {

        viewModel = ViewModelProviders.of(this).get(CartActionViewModel.class);
    }

    /**
     * Shows the label only while the pref flag is false, and sets the flag so later calls do
     * nothing.
     */
    private void showQuantityHint() {
        if (!Prefs.isLabelSlide()) {
            binding.discountText.setVisibility(View.VISIBLE);
            Prefs.setLabelSlide(Boolean.TRUE);
        }
    }

    /**
     * Launches ProductPageActivity with no extras and then closes this sheet.
     */
    public void openProductPage(){
        startActivity(new Intent(getActivity(), ProductPageActivity.class));
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates without attaching to the container. The next two lines expose this fragment and
        // its child fragment manager to the layout's binding expressions.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_product, container, false);
        binding.setFragment(this);
        binding.setFragmentManager(this.getChildFragmentManager());

        getActivity().getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // getArguments() is used without a check, so the fragment must be created with an
        // arguments bundle.
        fetchProductById = getArguments().getBoolean("is_get_product_info_key", false);

        // Created on both paths so that addToCart can use viewModel whichever way the sheet was
        // opened.
        initViewModel();

        if (fetchProductById) {
            productId = getArguments().getString("product_id_key");
        } else {
            // Stored in the static field so that the bind methods and addToCart read the same
            // product.
            currentProduct = SelectedItems.getSelectedProduct();

            populateViews();
        }

        // The hint label appears only until the pref flag is set by the first pager swipe.
        if (!Prefs.isLabelSlide()) {
            binding.discountText.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    /**
     * The sheet's container view, found by the Material library id design_bottom_sheet, exists
     * once the dialog is shown. That is why sizing happens here, not in onCreateView. It wraps its
     * content, gets the 644 dp peek height, and requestLayout applies the new sizes.
     */
    @Override
    public void onStart() {
        super.onStart();

        View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setPeekHeight(getPeekHeightPx());

        getView().requestLayout();
    }

    public void setOnProductAddedListener(TokenCallback listener) {
        this.onProductAddedListener = listener;
    }

    /**
     * Shows leftPanel while the request is pending and hides it in onChanged for both outcomes. A
     * non-null response dismisses the sheet and passes the product name to the listener; null
     * shows a toast. Observing with this fragment as lifecycle owner stops delivery once it is
     * destroyed.
     */
    public void addToCart() {
        binding.leftPanel.setVisibility(View.VISIBLE);

        viewModel.addToCart(buildAddToCartRequest(currentProduct.getId(), quantity))
                .observe(this, new Observer<AddToCartResponseModel>() {
                    @Override
                    public void onChanged(@Nullable AddToCartResponseModel response) {
                        if (response != null) {
                            // currentProduct is static, so its name is still readable after
                            // dismiss.
                            dismiss();
                            onProductAddedListener.onProductAdded(currentProduct.getName());
                        } else {
                            Toast.makeText(getContext(), getString(R.string.we_can_not_add_item), Toast.LENGTH_LONG).show();
                        }

                        binding.leftPanel.setVisibility(View.GONE);
                    }
                });
    }
}
