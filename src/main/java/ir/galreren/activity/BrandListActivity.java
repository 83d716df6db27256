/*
 * Shows the products of one category, opened from the product page with the category's id and
 * name under the brand extra keys. Like ProductListActivity it lists them in a two-column grid that
 * loads the next page when the last row shows; the filter switch (togglePublishedFilter) limits the
 * list to products in stock and reloads it from page 1.
 */
package ir.galreren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProductListItemAdapter;
import app.common.AppUtils;
import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.common.SelectedItems;
import app.databinding.BrandListBinding;
import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import enums.PublishStatus;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.model.ProductModel;
import ir.galreren.network.requestbody.AddToCartRequestBody;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import viewmodels.CartTokenViewModel;

public class BrandListActivity extends BaseActivity implements ItemClickListener {

    private BrandListBinding binding;
    private CartTokenViewModel cartViewModel;
    /**
     * List shared with ProductListItemAdapter; every change to it must be followed by the matching
     * notify call, as loadProducts and togglePublishedFilter do.
     */
    private final List<ProductModel> products = new LinkedList<>();
    private ProductListItemAdapter productAdapter;
    private GridLayoutManager gridLayoutManager;
    private String categoryId;
    /**
     * Next page to request, starting at 1. It only advances when a non-empty page arrives, and
     * togglePublishedFilter resets it to 1.
     */
    private int page = 1;
    /**
     * Guards the scroll listener. It is set to false before a page request so that repeated
     * onScrolled calls start only one load. It is set again only when a non-empty page arrives, to
     * true when that page held 10 or more items; error and empty responses leave it false.
     */
    private boolean canLoadMore = true;
    /**
     * Chooses which request loadProducts sends; false lists all published products.
     */
    private boolean inStockOnly = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brand_list);
        binding.setActivity(this);
        cartViewModel = ViewModelProviders.of(this).get(CartTokenViewModel.class);
        // The extra keys must match the sender's; if the id extra is missing, categoryId is null
        // and goes into the request as it is.
        categoryId = getIntent().getStringExtra("brand_id_key");
        binding.title.setText(getIntent().getStringExtra("brand_name_key"));
        binding.backText.setText(getString(R.string.back));
        binding.categoryList.setVisibility(View.GONE);
        binding.backText.setOnClickListener(v -> finish());
        binding.toolbarLayout.backButton.setOnClickListener(v -> finish());
        binding.basketLayout.basketButton.setOnClickListener(v ->
                startActivity(new Intent(this, BasketListActivity.class)));

        // findLastVisibleItemPosition reports an item index, not a row index, so with two columns
        // onScrolled still compares it with products.size() - 1.
        gridLayoutManager = new GridLayoutManager(this, 2);
        binding.productList.setLayoutManager(gridLayoutManager);
        productAdapter = new ProductListItemAdapter(products);
        productAdapter.setListener(this);
        binding.productList.setAdapter(productAdapter);
        binding.productList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The size check matters: with no items, findLastVisibleItemPosition returns
                // NO_POSITION (-1), which would equal products.size() - 1 and start a second load
                // alongside the one from onCreate. With 20 products and item 19 visible, one load
                // starts and canLoadMore blocks the rest.
                if (canLoadMore && products.size() != 0
                        && gridLayoutManager.findLastVisibleItemPosition() == products.size() - 1) {
                    canLoadMore = false;
                    binding.loadingMore.setVisibility(View.VISIBLE);
                    loadProducts();
                }
            }
        });
        loadProducts();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched again on every resume, so the badge reflects basket changes made on other
        // screens.
        observeBasketCount();
    }

    /**
     * Requests page of the category (only products in stock while the filter is on); a non-empty
     * page is appended and advances page, and paging goes on while whole pages of 10 arrive. Errors
     * show only while nothing is listed.
     */
    private void loadProducts() {
        binding.errorLayout.setVisibility(View.GONE);
        binding.noProductExist.setVisibility(View.GONE);
        // The full-screen spinner shows only for the first page; later pages use loadingMore,
        // which the scroll listener shows.
        if (products.size() == 0) binding.loading.setVisibility(View.VISIBLE);
        // Both requests send the page as a string and the publish status; the in-stock request
        // adds true, and the other passes two nulls.
        ApiService api = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        (inStockOnly ? api.getProductsByCategory(categoryId, String.valueOf(page), true, PublishStatus.Publish.getValue())
                : api.getProductsByCategoryStatus(categoryId, String.valueOf(page), PublishStatus.Publish.getValue(), null, null))
                .enqueue(new ApiCallback<List<ProductModel>>() {
                    @Override
                    public void showError(Call<List<ProductModel>> call, Throwable t, String message) {
                        binding.loading.setVisibility(View.GONE);
                        binding.loadingMore.setVisibility(View.GONE);
                        if (products.size() == 0) showErrorView();
                    }

                    @Override
                    public void showResult(Call<List<ProductModel>> call, Response<List<ProductModel>> response, String message) {
                        binding.loading.setVisibility(View.GONE);
                        binding.loadingMore.setVisibility(View.GONE);
                        if (response.isSuccessful() && response.body() != null && response.body().size() != 0) {
                            page++;
                            int insertStart = products.size();
                            products.addAll(response.body());
                            // Example: with 10 products listed and 10 more arriving, insertStart
                            // is 10, items 10 to 19 are inserted and paging continues; if only 7
                            // arrive, canLoadMore becomes false and paging ends.
                            productAdapter.notifyItemRangeInserted(insertStart, response.body().size());
                            canLoadMore = response.body().size() >= 10;
                        } else if (response.isSuccessful() && response.body() != null && products.size() == 0) {
                            // Reached on a successful empty body. The empty notice shows only when
                            // nothing is listed; an empty later page just ends paging, because
                            // canLoadMore stays false.
                            binding.noProductExist.setVisibility(View.VISIBLE);
                        } else if (products.size() == 0) {
                            // An unsuccessful response, or one with a null body, shows the error
                            // view only when the list is still empty.
                            showErrorView();
                        }
                    }
                });
    }

    private void showErrorView() {
        binding.errorLayout.setVisibility(View.VISIBLE);
        binding.errorMessage.setText(getString(R.string.failed_message));
    }

    private void observeBasketCount() {
        cartViewModel.fetchCartCount().observe(this, count -> {
            // parseInt throws on a null or non-numeric count; the exception is swallowed and the
            // badge keeps its previous state.
            try {
                if (Integer.parseInt(count) == 0) binding.basketLayout.basketCount.setVisibility(View.GONE);
                else {
                    // Zero hides the badge; any other count is shown after DigitConverter converts
                    // its digits.
                    binding.basketLayout.basketCount.setText(DigitConverter.convert(count));
                    binding.basketLayout.basketCount.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Bound to the filter text: switches between all products and those in stock, and reloads.
     */
    public void togglePublishedFilter() {
        inStockOnly = !inStockOnly;
        // The switch is set from the field, so it matches the filter even when the text rather
        // than the switch was tapped.
        binding.productListSwitch.setChecked(inStockOnly);
        page = 1;
        // Clearing the list first makes loadProducts show the full-screen spinner, and keeps the
        // old rows from mixing with the new page 1.
        products.clear();
        productAdapter.notifyDataSetChanged();
        loadProducts();
    }

    @Override
    public void onItemClick(int position, int id, View view) {
        switch (id) {
            case R.id.root_product:
                // position indexes products directly, so the adapter must report positions into
                // this same list.
                SelectedItems.setSelectedProduct(products.get(position));
                startActivity(new Intent(this, ProductPageActivity.class));
                break;
            case R.id.add_to_basket:
                AddToCartRequestBody body = new AddToCartRequestBody();
                body.setProductId(products.get(position).getId());
                body.setQuantity(1);
                // The row shows its busy state from the model's loading flag; the observer clears
                // the flag whatever the result.
                products.get(position).setLoading(true);
                productAdapter.notifyItemChanged(position);
                cartViewModel.addToCart(body).observe(this, model -> {
                    products.get(position).setLoading(false);
                    productAdapter.notifyItemChanged(position);
                    // A null model means the item was not added; on success the badge count is
                    // fetched again.
                    if (model != null) {
                        observeBasketCount();
                        AppUtils.showAddedToBasketSnackbar(binding.getRoot(), products.get(position).getName(), this);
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
