/*
 * Shows the products of one brand, opened from the product page with the brand's id and name. The
 * brand endpoint answers with the whole list at once; the filter switch limits the grid to items in
 * stock. A tap opens the product page by id, the basket button adds one unit to the cart.
 */
package ir.galreren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.BrandAdapter;
import app.common.AppUtils;
import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.databinding.BrandProductListBinding;
import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.model.BrandModel;
import ir.galreren.network.requestbody.AddToCartRequestBody;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import viewmodels.CartTokenViewModel;

/**
 * Acts as the grid's ItemClickListener (set on the adapter in onCreate), so taps arrive in
 * onItemClick with a position in the filtered list and the id of the tapped view.
 */
public class BrandProductListActivity extends BaseActivity implements ItemClickListener {

    private BrandProductListBinding binding;
    private CartTokenViewModel cartViewModel;
    /**
     * Everything the brand endpoint returned; shown holds what the grid displays.
     */
    private List<BrandModel> allItems = new LinkedList<>();
    /**
     * Refilled in place by showItems and never reassigned; the adapter is built from this list and
     * onItemClick indexes it, so positions always refer to the filtered list, not to allItems.
     */
    private final List<BrandModel> shown = new LinkedList<>();
    private BrandAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brand_product_list);
        binding.setActivity(this);
        cartViewModel = ViewModelProviders.of(this).get(CartTokenViewModel.class);
        // The title comes from the "brand_name_key" extra and the brand id from "brand_id_key", so
        // a caller must put both.
        binding.title.setText(getIntent().getStringExtra("brand_name_key"));
        binding.backText.setText(getString(R.string.back));
        binding.categoryList.setVisibility(View.GONE);
        binding.backText.setOnClickListener(v -> finish());
        binding.toolbarLayout.backButton.setOnClickListener(v -> finish());
        binding.basketLayout.basketButton.setOnClickListener(v ->
                startActivity(new Intent(this, BasketListActivity.class)));
        // Every toggle re-runs the filter over allItems without a new request; before the first
        // reply arrives allItems is empty, so toggling only shows the no-product view.
        binding.productListSwitch.setOnCheckedChangeListener((button, checked) -> showItems());

        binding.productList.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter has to exist before loadBrandProducts, because the reply's showItems calls
        // notifyDataSetChanged on it.
        adapter = new BrandAdapter(shown);
        adapter.setListener(this);
        binding.productList.setAdapter(adapter);
        loadBrandProducts(getIntent().getStringExtra("brand_id_key"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen re-reads the cart count for the
        // badge.
        observeBasketCount();
    }

    /**
     * Sends one request through the authenticated service; a network failure and a non-successful
     * or empty reply both end with the loading view hidden and the same failure message.
     */
    private void loadBrandProducts(String brandId) {
        binding.loading.setVisibility(View.VISIBLE);
        ApiClientFactory.getInstance().createAuthService(ApiService.class).getBrands(brandId)
                .enqueue(new ApiCallback<List<BrandModel>>() {
                    @Override
                    public void showError(Call<List<BrandModel>> call, Throwable t, String message) {
                        binding.loading.setVisibility(View.GONE);
                        binding.errorLayout.setVisibility(View.VISIBLE);
                        binding.errorMessage.setText(getString(R.string.failed_message));
                    }

                    @Override
                    public void showResult(Call<List<BrandModel>> call, Response<List<BrandModel>> response, String message) {
                        binding.loading.setVisibility(View.GONE);
                        if (response.isSuccessful() && response.body() != null) {
                            // The body list replaces allItems by reference, and showItems then
                            // derives shown from it under the switch's current state.
                            allItems = response.body();
                            showItems();
                        } else {
                            binding.errorLayout.setVisibility(View.VISIBLE);
                            binding.errorMessage.setText(getString(R.string.failed_message));
                        }
                    }
                });
    }

    /**
     * Fills the grid from allItems, keeping only "instock" items while the switch is on.
     */
    private void showItems() {
        shown.clear();
        for (BrandModel item : allItems) {
            // With the switch off every item passes; with it on, only items whose getInStock
            // equals "instock" pass, and calling equals on the literal means a null stock value is
            // simply excluded.
            if (!binding.productListSwitch.isChecked() || "instock".equals(item.getInStock()))
                shown.add(item);
        }
        adapter.notifyDataSetChanged();
        // For example, 5 items with none in stock and the switch on leave shown empty, so the
        // no-product view appears.
        binding.noProductExist.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Parses the count string: 0 hides the badge, and any other number such as "3" is shown after
     * DigitConverter.convert; a null or non-numeric value throws inside parseInt and is swallowed,
     * leaving the badge as it was.
     */
    private void observeBasketCount() {
        cartViewModel.fetchCartCount().observe(this, count -> {
            try {
                if (Integer.parseInt(count) == 0) binding.basketLayout.basketCount.setVisibility(View.GONE);
                else {
                    binding.basketLayout.basketCount.setText(DigitConverter.convert(count));
                    binding.basketLayout.basketCount.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignored) {
            }
        });
    }

    @Override
    public void onItemClick(int position, int id, View view) {
        // position comes from the adapter and indexes shown, the filtered list.
        BrandModel item = shown.get(position);
        switch (id) {
            case R.id.root_product:
                Intent intent = new Intent(this, ProductPageActivity.class);
                // ProductPageActivity is told to load the product by the id in "product_id_key".
                intent.putExtra("is_get_product_info_key", true);
                intent.putExtra("product_id_key", item.getId());
                startActivity(intent);
                break;
            case R.id.add_to_basket:
                // Each tap on the basket button asks for one unit of the tapped product.
                AddToCartRequestBody body = new AddToCartRequestBody();
                body.setProductId(item.getId());
                body.setQuantity(1);
                // The loading flag is set on the item object and cleared in the callback on that
                // same captured object, so it clears the right item even if the filter refilled
                // shown in between; notifyDataSetChanged then redraws the whole grid.
                item.setLoading(true);
                adapter.notifyItemChanged(position);
                cartViewModel.addToCart(body).observe(this, model -> {
                    item.setLoading(false);
                    adapter.notifyDataSetChanged();
                    // A null model counts as failure; on success the badge count is re-read and
                    // the snackbar names the product.
                    if (model != null) {
                        observeBasketCount();
                        AppUtils.showAddedToBasketSnackbar(binding.getRoot(), item.getName(), this);
                    } else {
                        AppUtils.showSnackbar(binding.getRoot(), getString(R.string.we_can_not_add_item));
                    }
                });
                break;
        }
    }

    @Override
    public void onItemLongClick(int position, int id, View view) {
    }
}
