/*
 * Shows a category's products in a two-column grid that loads more pages as the user scrolls, with
 * a horizontal row of subcategories, a sort spinner and a feed switch above it. onCreate takes the
 * subcategory list from AppState, reads the category id and title from the intent, and starts the
 * first load. Each of the two loaders requests the page held in page, appends the results to the
 * shared products list and advances page. The scroll listener moves the header views with the list
 * and asks loadNextPage for more, which picks a loader from useAlternateFeed. Adding to the cart
 * goes through CartTokenViewModel, and the basket badge is refreshed afterwards.
 */
package ir.galreren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChildTitleAdapter;
import app.adapter.ProductListItemAdapter;
import app.adapter.SortOptionAdapter;

import app.common.AppState;
import app.common.AppUtils;
import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.common.SelectedItems;
import app.common.SpaceItemDecoration;

import app.databinding.ProductListBinding;

import enums.PublishStatus;
import enums.SortOrder;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import app.notification.TokenCallback;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.model.MenuModel;
import ir.galreren.model.ProductModel;
import ir.galreren.network.requestbody.AddToCartRequestBody;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import viewmodels.CartTokenViewModel;

public class ProductListActivity extends BaseActivity implements ItemClickListener, TokenCallback {

    private ProductListBinding binding;
    /**
     * Subcategories shown in categoryList; when null or empty the row stays hidden and the grid
     * gets the 104 dp spacing instead of 160 dp.
     */
    private List<MenuModel.Child> categories;
    private String categoryId;
    private SortOptionAdapter sortAdapter;
    private GridLayoutManager gridLayoutManager;
    private ProductListItemAdapter productAdapter;
    /**
     * Items the grid displays; loads append to it, and every reset clears it before page is set
     * back to 1.
     */
    private List<ProductModel> products = new LinkedList<>();
    private CartTokenViewModel cartViewModel;
    /**
     * Running sum of vertical scroll deltas in pixels; the header views are translated by its
     * negative.
     */
    private int scrollOffset = 0;
    /**
     * Next page number to request, starting at 1; it is incremented only after a non-empty page
     * arrives, so an empty or failed response leaves it on the same page.
     */
    private int page = 1;
    /**
     * Position of the last add-to-basket click; addToCart reads the product's name from it when the
     * request starts.
     */
    private int selectedPosition = 0;
    private SpaceItemDecoration itemDecoration;
    /**
     * Keeps only one next-page request running at a time: the scroll listener clears it before
     * loading, and a loader sets it again once the list passes a size threshold or a later page
     * fails.
     */
    private boolean canLoadMore = true;
    /**
     * When true, paging and toggleFeedMode use loadProductsCached, otherwise loadProductsRemote.
     */
    private boolean useAlternateFeed = false;
    /**
     * Read from the intent; it decides where categories come from in onCreate and what a category
     * click does.
     */
    private boolean isCategoryItemScreen = false;
    /**
     * True until the spinner's first selection event, which only clears this flag, so populating
     * the spinner does not clear and reload the list.
     */
    private boolean ignoreSpinnerEvent = true;
    private SortOrder sortOrder = null;
    /**
     * Filled in onCreate from the default display before any dp-to-pixel conversion below uses it.
     */
    private DisplayMetrics metrics = new DisplayMetrics();
    private int cardWidth = 0;

    /**
     * Adds a SpaceItemDecoration of 160 dp when subcategories exist, or hides the divider and uses
     * 104 dp otherwise; metrics must already be filled, which is why onCreate calls this last.
     */
    private void setupItemSpacing(){
        if (categories != null && categories.size() != 0) {
            itemDecoration = new SpaceItemDecoration(AppUtils.dpToPx(metrics, 160));
            binding.productList.addItemDecoration(itemDecoration);
        } else {
            binding.divider.setVisibility(View.GONE);
           itemDecoration = new SpaceItemDecoration(AppUtils.dpToPx(metrics, 104));
            binding.productList.addItemDecoration(itemDecoration);
        }
    }

    /**
     * Called after each successful load; in both branches it adds another SpaceItemDecoration of 0
     * dp, and it hides the divider when there are no subcategories.
     */
    private void resetItemSpacing(){
        if (categories != null && categories.size() != 0) {
            itemDecoration = new SpaceItemDecoration(AppUtils.dpToPx(metrics, 0));
            binding.productList.addItemDecoration(itemDecoration);
        } else {
            binding.divider.setVisibility(View.GONE);
            itemDecoration = new SpaceItemDecoration(AppUtils.dpToPx(metrics, 0));
            binding.productList.addItemDecoration(itemDecoration);
        }
    }


    /**
     * Requests page of categoryId through getProductsByCategoryStatus with the publish status
     * value. The full-screen loading view is shown only while nothing is listed; later pages rely
     * on loadingMore, which the scroll listener has already made visible.
     */
    private void loadProductsCached() {
        binding.errorLayout.setVisibility(View.GONE);
        binding.noProductExist.setVisibility(View.GONE);
        if (products.size() == 0) binding.loading.setVisibility(View.VISIBLE);

        ApiClientFactory.getInstance()
                .createAuthService(ApiService.class)
                .getProductsByCategoryStatus(categoryId, String.valueOf(page), PublishStatus.Publish.getValue(), sortOrder == null ? null : "price", sortOrder)
                .enqueue(new ApiCallback<List<ProductModel>>() {
                    @Override
                    public void showError(Call<List<ProductModel>> call, Throwable t, String message) {
                        // Errors are shown only when the list is empty; a failed later page leaves
                        // the current items in place, hides loadingMore and lets the next scroll
                        // to the end ask for the same page again.
                        if (products.size() == 0) {
                            binding.loadingMore.setVisibility(View.GONE);
                            binding.errorLayout.setVisibility(View.VISIBLE);
                            binding.errorMessage.setText(getString(R.string.failed_message));
                        } else {
                            binding.loadingMore.setVisibility(View.GONE);
                            canLoadMore = true;
                        }
                    }

                    @Override
                    public void showResult(Call<List<ProductModel>> call, Response<List<ProductModel>> response, String message) {
                        binding.loadingMore.setVisibility(View.GONE);
                        // Taken when response.isSuccessful() is true and response.body() holds items. For
                        // example, with 20 items shown and 10 received, insertStart is 20 and
                        // positions 20 to 29 are reported as inserted.
                        if (response.isSuccessful() && response.body() != null && response.body().size() != 0) {
                            page++;
                            int insertStart = products.size();
                            products.addAll(response.body());
                            // productAdapter stays null until the first non-empty page, and
                            // setupProductGrid also creates gridLayoutManager, which the scroll
                            // listener needs.
                            if (productAdapter == null) {
                                setupProductGrid();
                            } else {
                                productAdapter.notifyItemRangeInserted(insertStart, response.body().size());
                            }
                            resetItemSpacing();
                            binding.loading.setVisibility(View.GONE);
                            // Paging is turned back on once more than 9 items are held, so a full
                            // first page after a reload pages on as the first load does.
                            if (products.size() > 9) canLoadMore = true;
                        } else if (response.isSuccessful() && response.body() != null && response.body().size() == 0 && products.size() == 0) {//there is not product in category
                            binding.loading.setVisibility(View.GONE);
                            binding.noProductExist.setVisibility(View.VISIBLE);
                        } else if (products.size() == 0) {
                            binding.errorLayout.setVisibility(View.VISIBLE);
                            binding.errorMessage.setText(getString(R.string.failed_message));
                            binding.loadingMore.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Follows the same flow as loadProductsCached, but requests through getCategoryProductsPaged
     * with an extra true argument.
     */
    private void loadProductsRemote() {
        binding.errorLayout.setVisibility(View.GONE);
        binding.noProductExist.setVisibility(View.GONE);
        if (products.size() == 0) binding.loading.setVisibility(View.VISIBLE);

        ApiClientFactory.getInstance()
                .createAuthService(ApiService.class)
                .getCategoryProductsPaged(categoryId, String.valueOf(page), true, PublishStatus.Publish.getValue(), sortOrder == null ? null : "price", sortOrder)
                .enqueue(new ApiCallback<List<ProductModel>>() {
                    @Override
                    public void showError(Call<List<ProductModel>> call, Throwable t, String message) {
                        if (products.size() == 0) {
                            binding.loadingMore.setVisibility(View.GONE);
                            binding.errorLayout.setVisibility(View.VISIBLE);
                            binding.errorMessage.setText(getString(R.string.failed_message));
                        } else {
                            binding.loadingMore.setVisibility(View.GONE);
                            canLoadMore = true;
                        }
                    }

                    @Override
                    public void showResult(Call<List<ProductModel>> call, Response<List<ProductModel>> response, String message) {
                        binding.loadingMore.setVisibility(View.GONE);
                        if (response.isSuccessful() && response.body() != null && response.body().size() != 0) {
                            page++;
                            int insertStart = products.size();
                            products.addAll(response.body());
                            if (productAdapter == null) {
                                setupProductGrid();
                            } else {
                                productAdapter.notifyItemRangeInserted(insertStart, response.body().size());
                            }
                            resetItemSpacing();
                            binding.loading.setVisibility(View.GONE);
                            // With a first page of 10 items, 10 > 9 turns paging back on here,
                            // as in the other loader.
                            if (products.size() > 9) {
                                canLoadMore = true;
                            }
                        } else if (response.isSuccessful() && response.body() != null && response.body().size() == 0 && products.size() == 0) {//there is not product in category
                            binding.loading.setVisibility(View.GONE);
                            binding.noProductExist.setVisibility(View.VISIBLE);
                        } else if (products.size() == 0) {
                            binding.errorLayout.setVisibility(View.VISIBLE);
                            binding.errorMessage.setText(getString(R.string.failed_message));
                            binding.loadingMore.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void setupScrollListener() {
        binding.productList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Accumulates dy; after scrolling down 300 px the header views are translated by
                // -300 and move up with the first row.
                scrollOffset += dy;

                // move the header views along with the list
                binding.categoryList.setTranslationY(-scrollOffset);
                binding.sortText.setTranslationY(-scrollOffset);
                binding.productListSwitch.setTranslationY(-scrollOffset);
                binding.divider.setTranslationY(-scrollOffset);
                binding.spinnerIcon.setTranslationY(-scrollOffset);
                binding.sortSpinner.setTranslationY(-scrollOffset);

                // paging
                if (gridLayoutManager.findLastVisibleItemPosition() == productAdapter.getItemCount() - 1 && products.size() != 0 && canLoadMore) {
                    canLoadMore = false;
                    binding.loadingMore.setVisibility(View.VISIBLE);
                    loadNextPage();
                }

            }
        });
    }

    /**
     * Picks the loader from useAlternateFeed, so paging follows the mode that toggleFeedMode last
     * set.
     */
    private void loadNextPage() {
        if (useAlternateFeed) {
            loadProductsCached();
        } else {
            loadProductsRemote();
        }
    }

    /**
     * Both back texts close the screen; the toolbar basket button opens BasketListActivity on top
     * of it; a tap on the switch swaps the feed as a tap on its label does.
     */
    private void setupClickListeners() {
        binding.basketLayout.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.basketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProductListActivity.this, BasketListActivity.class));
            }
        });
        binding.productListSwitch.setOnClickListener(v -> toggleFeedMode());
    }

    /**
     * On a non-null response it refreshes the badge, clears the spinner for the product id the
     * response names, and shows the name of the product tapped, read before the request as the
     * list may be reloaded meanwhile. On null it clears the spinner by the requested id and shows
     * a failure snackbar. The price argument is not read here.
     */
    private void addToCart(AddToCartRequestBody body, String price) {
        final String productName = products.get(selectedPosition).getName();
        cartViewModel.addToCart(body).observe(this, new Observer<AddToCartResponseModel>() {
            @Override
            public void onChanged(@Nullable AddToCartResponseModel model) {
                if (model != null) {
                    observeBasketCount();
                    clearLoadingForProduct(String.valueOf(model.getProductId()));
                    AppUtils.showAddedToBasketSnackbar(findViewById(R.id.root), productName, ProductListActivity.this);
                }
                else {
                    clearLoadingForProduct(body.getProductId());
                    AppUtils.showSnackbar(findViewById(R.id.root), getString(R.string.we_can_not_add_item));
                }
            }
        });
    }

    /**
     * Treats the fetched value as a count: 0 hides the badge, and any other integer is shown after
     * DigitConverter.convert. A null or non-numeric value makes parseInt throw; the exception is
     * swallowed and the badge stays as it was.
     */
    private void observeBasketCount() {
        cartViewModel.fetchCartCount().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String count) {
                try {
                    if (Integer.parseInt(count) == 0) binding.toolbar.basketCount.setVisibility(View.GONE);
                    else {
                        binding.toolbar.basketCount.setText(DigitConverter.convert(count));
                        binding.toolbar.basketCount.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Builds the horizontal row only when subcategories exist; clicks reach this activity's
     * onItemClick.
     */
    private void setupCategoryList() {
        if (categories != null && categories.size() != 0) {
            binding.categoryList.setVisibility(View.VISIBLE);
            ChildTitleAdapter categoryAdapter = new ChildTitleAdapter(categories);
            categoryAdapter.setListener(this);
            binding.categoryList.setHasFixedSize(true);
            binding.categoryList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.categoryList.setAdapter(categoryAdapter);
        }
    }

    /**
     * Creates the two-column layout manager and the adapter over products; the loaders call it on
     * the first non-empty page, not onCreate.
     */
    private void setupProductGrid() {
        binding.productList.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(this, 2);
        binding.productList.setLayoutManager(gridLayoutManager);
        productAdapter = new ProductListItemAdapter(products);
        productAdapter.setListener(this);
        binding.productList.setAdapter(productAdapter);
    }

    /**
     * The three hints map by position to sortOrder in onItemSelected. Any user selection clears
     * the list, resets page to 1 and reloads through the loader of the current feed.
     */
    private void setupSortSpinner() {
        List<String> hints = new LinkedList<>(); //sorted by : { پیش فرض, قیمت کم به زیاد, قیمت زیاد به کم }
        hints.add("پیش فرض");
        hints.add("قیمت کم به زیاد");
        hints.add("قیمت زیاد به کم");

        sortAdapter = new SortOptionAdapter(hints);
        binding.sortSpinner.setAdapter(sortAdapter);

        binding.sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first selection event comes from populating the spinner, not from the user,
                // so it is skipped.
                if (ignoreSpinnerEvent) ignoreSpinnerEvent = false;
                else {
                    if (position == 0) sortOrder = null; // the server's order
                    else if (position == 1) sortOrder = SortOrder.asc; // ascending price
                    else if (position == 2) sortOrder = SortOrder.desc; // descending price
                    products.clear();
                    if (productAdapter != null) productAdapter.notifyDataSetChanged();
                    page = 1;
                    loadNextPage();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Scoped to this activity, so the same instance and its LiveData survive configuration
     * changes.
     */
    private void initViewModel() {
        cartViewModel = ViewModelProviders.of(this).get(CartTokenViewModel.class);
    }

    /**
     * Finds the first product whose id equals the given one, clears its loading flag and redraws
     * only that row; an id that matches nothing changes nothing.
     */
    private void clearLoadingForProduct(String id) {
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getId().equals(id)) {
                products.get(i).setLoading(false);
                productAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Empties the list, restarts at page 1 and swaps feeds. The switch ends up checked when
     * loadProductsRemote becomes active and unchecked for loadProductsCached. The adapter is
     * notified of the clear before loading, so no stale rows remain visible.
     */
    public void toggleFeedMode() {
        page = 1; // reset page
        products.clear();
        if (productAdapter != null) productAdapter.notifyDataSetChanged();
        if (useAlternateFeed) {
            binding.productListSwitch.setChecked(true);
            useAlternateFeed = false;
            loadProductsRemote();
        } else {
            binding.productListSwitch.setChecked(false);
            useAlternateFeed = true;
            loadProductsCached();
        }
    }

    /**
     * Dispatches on the id of the clicked view.
     */
    @Override
    public void onItemClick(int position, int id, View sharedImage) {
        switch (id) {
            case R.id.category:
                // When isCategoryItemScreen is true, it opens a new ProductListActivity with
                // is_category_item_key false and the tapped position, so that screen takes its
                // subcategories from that child's children. Otherwise this screen reloads in place
                // for the tapped category, starting again at page 1.
                if (isCategoryItemScreen) {
                    Intent intent = new Intent(ProductListActivity.this, ProductListActivity.class);
                    intent.putExtra("is_category_item_key", false);
                    intent.putExtra(AppState.categoryModelKey, categories.get(position).getObjectId());
                    intent.putExtra(AppState.titleKey, categories.get(position).getTitle());
                    intent.putExtra("nested_category_position_key", position);
                    startActivity(intent);
                } else {
                    categoryId = String.valueOf(categories.get(position).getObjectId());
                    products.clear();
                    if (productAdapter != null) productAdapter.notifyDataSetChanged();
                    page = 1;
                    loadProductsRemote();
                }
                break;
            case R.id.root_product: // on product view clicked
                // The product is passed through SelectedItems, not as an intent extra.
                SelectedItems.setSelectedProduct(products.get(position));
                startActivity(new Intent(this, ProductPageActivity.class));
                break;
            case R.id.add_to_basket: // on add to basket clicked
                // Stored before the request so the cart callback can name the product. The row
                // shows its loading state until clearLoadingForProduct runs, and the quantity is
                // always 1.
                selectedPosition = position;
                AddToCartRequestBody body = new AddToCartRequestBody();
                body.setProductId(products.get(position).getId());
                body.setQuantity(1);
                products.get(position).setLoading(true);
                productAdapter.notifyItemChanged(position);
                addToCart(body, products.get(position).getRegularPrice());
                break;
        }
    }

    /**
     * Shows the added-to-basket snackbar with the product's name and refreshes the badge.
     */
    @Override
    public void onProductAdded(String productName) {
        AppUtils.showAddedToBasketSnackbar(binding.rootLayout, productName, ProductListActivity.this);
        observeBasketCount();
    }

    /**
     * Stores the product in SelectedItems as well, then opens the info dialog by its id.
     */
    @Override
    public void onItemLongClick(int position, int id, View sharedImage) {
        SelectedItems.setSelectedProduct(products.get(position));
        AppUtils.showProductInfoDialog(products.get(position).getId(), getSupportFragmentManager(), this, false);
    }

    /**
     * The order of steps matters. The binding comes first, metrics is filled before any dp
     * conversion, and categories and categoryId are set before setupCategoryList and the first
     * load. The view model is created before anything can add to the cart.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ProductListActivity.this, R.layout.activity_product_list);
        binding.setActivity(this);
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        isCategoryItemScreen = getIntent().getBooleanExtra("is_category_item_key", false);
        // Either the whole child list from AppState, or the children of the child at
        // nested_category_position_key, which defaults to 0.
        if (isCategoryItemScreen) {
            categories = AppState.getCategoryChildren();
        } else {
            categories = AppState
                    .getCategoryChildren()
                    .get(getIntent().getIntExtra("nested_category_position_key", 0))
                    .getChildren();
        }
        cardWidth = AppUtils.dpToPx(metrics, 160);
        categoryId = getIntent().getStringExtra(AppState.categoryModelKey);
        binding.title.setText(getIntent().getStringExtra(AppState.titleKey));
        initViewModel();
        setupCategoryList();
        loadProductsRemote();
        setupClickListeners();
        setupScrollListener();
        setupSortSpinner();
        setupItemSpacing();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge each time the screen comes back, for example after
        // BasketListActivity.
        observeBasketCount();
    }

}
