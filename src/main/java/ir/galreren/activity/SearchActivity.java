/*
 * Drives a product search screen. Each edit of the search field resets the shown results and
 * starts a one-second delayed search, and only the newest delay still marked active calls
 * fetchProducts. fetchProducts picks one of two server queries based on inStockSwitch. It replaces
 * the shared products list for page 1 and appends to it for later pages, and the list and grid
 * adapters are both built over that same list. Scrolling to the end of the grid asks for the next
 * page, gated by canLoadMore. Recent queries are kept as JSON in Prefs, newest first. Grid buttons
 * add one unit to the cart and refresh the basket badge.
 */
package ir.galreren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.adapter.ProductListItemAdapter;
import adapter.ProductListAdapter;
import adapter.RecentSearchAdapter;

import app.databinding.SearchActivityBinding;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.model.ProductModel;
import ir.galreren.network.requestbody.AddToCartRequestBody;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import app.ui.Prefs;

import app.notification.TokenCallback;

import retrofit2.Call;
import retrofit2.Response;

import app.common.AppUtils;
import app.common.SelectedItems;
import app.common.DigitConverter;
import app.common.ItemClickListener;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import viewmodels.CartSubmitViewModel;

import com.google.gson.reflect.TypeToken;

import enums.PublishStatus;

public class SearchActivity extends BaseActivity implements TextWatcher, ItemClickListener, TokenCallback {

    /**
     * Holds this activity; set in setupSearchView and handed to listAdapter again after every
     * first-page load.
     */
    private ItemClickListener clickListener;
    private SearchActivityBinding binding;
    private RecentSearchAdapter recentAdapter;
    /**
     * Shared backing list: listAdapter and gridAdapter are both constructed over this instance. It
     * is only changed in place with clear and addAll, never reassigned, and every change has to be
     * followed by notifying both adapters.
     */
    private List<ProductModel> products = new LinkedList<>();
    private ProductListAdapter listAdapter;
    private ProductListItemAdapter gridAdapter;
    private GridLayoutManager gridLayoutManager;
    private CartSubmitViewModel viewModel;
    /**
     * page is the 1-based server page. A new search or a mode change resets it to 1, and the
     * scroll listener increments it. selectedPosition remembers which product an add-to-cart was
     * started for, so addToCart can read that product's name for the success snackbar.
     */
    private int scrollOffset = 0, selectedPosition = 0, page = 1;
    /**
     * Only the most recent DelayedSearch is kept here; older ones are deactivated, not stopped,
     * and their threads simply skip the fetch when they wake.
     */
    private DelayedSearch pendingSearch;
    /**
     * Replaced by loadRecentSearches and otherwise edited in place by saveRecentSearch and the
     * delete action before the recent adapter is notified or rebuilt.
     */
    private List<String> recentSearches = new LinkedList<>();
    private Gson gson = new Gson();
    /**
     * Set false when a next-page request starts. It becomes true again only after a successful
     * non-empty response leaves more than nine products. So scrolling has at most one page
     * request in flight, and a first page of nine or fewer items never triggers paging.
     */
    private boolean canLoadMore = true;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Hides every result panel first, then either restores the idle state for empty text or resets
     * the results and schedules a delayed search.
     */
    @Override
    public void afterTextChanged(Editable s) {
        binding.recentLayout.setVisibility(View.GONE);
        binding.noResultLayout.setVisibility(View.GONE);
        binding.productList.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        // Empty text, which also arrives when clearButton or a user empties the field, clears the
        // results and shows the recent layout and empty view instead of querying; a search still
        // pending from earlier typing is called off.
        if (TextUtils.isEmpty(s)) {
            if (pendingSearch != null) pendingSearch.active = false;
            binding.searchLoading.setVisibility(View.GONE);
            products.clear();
            scrollOffset = 0;
            listAdapter.notifyDataSetChanged();
            gridAdapter.notifyDataSetChanged();
            binding.recentLayout.setVisibility(View.VISIBLE);
            binding.emptySearchView.setVisibility(View.VISIBLE);
            binding.searchResultList.setVisibility(View.GONE);
            binding.resultDivider.setVisibility(View.GONE);
            binding.toolbarLayout.clearButton.setVisibility(View.GONE);
            return;
        }
        // The trimmed text only decides whether the clear button shows. The delayed search reads
        // the field again when it fires, so the text sent is whatever is there one second later.
        resetResults(s.toString().trim());
        restartDelayedSearch();
    }

    /**
     * Shows the search spinner and empties the shared list, notifying both adapters. The clear
     * button shows only for a non-blank query: for example, "  " is trimmed to "" by callers, so
     * the button is hidden.
     */
    private void resetResults(String query) {
        binding.searchLoading.setVisibility(View.VISIBLE);
        products.clear();
        scrollOffset = 0;
        listAdapter.notifyDataSetChanged();
        gridAdapter.notifyDataSetChanged();
        if (query.isEmpty()) {
            binding.toolbarLayout.clearButton.setVisibility(View.GONE);
        } else {
            binding.toolbarLayout.clearButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Debounce: marking the previous DelayedSearch inactive makes its thread skip the fetch after
     * sleeping. Typing "a" then "b" within a second starts two threads, but only the second one
     * fetches.
     */
    private void restartDelayedSearch() {
        if (pendingSearch != null) {
            pendingSearch.active = false;
        }
        pendingSearch = new DelayedSearch();
        pendingSearch.start();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any setup method runs, because they all reach views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.setActivity(this);
        initViewModel();
        // setupSearchView creates listAdapter and gridAdapter. It runs before setupRecentList and
        // before the switch listener, since their callbacks notify those adapters.
        setupSearchView();
        setupClickListeners();
        setupRecentList();
        // Toggling the switch reruns the current query from page 1 immediately, without the
        // one-second delay.
        binding.inStockSwitch.setOnCheckedChangeListener(this::onSearchModeChanged);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The basket count is observed again on every resume, so the badge reflects changes made
        // in other screens.
        observeBasketCount();
    }

    /**
     * Parses the JSON string from Prefs into a List<String>; the anonymous TypeToken
     * subclass keeps the generic element type for Gson. The result is stored in the field as well
     * as returned.
     */
    private List<String> loadRecentSearches() {
        recentSearches = gson.fromJson(Prefs.getRecentSearch(), new TypeToken<List<String>>() {
        }.getType());
        return recentSearches;
    }

    private void setupScrollListener() {
        binding.productList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Running total of vertical scroll; reset to 0 wherever the list is emptied.
                scrollOffset += dy;
                // Paging triggers when the last visible grid position is the adapter's last index;
                // for example, with 10 products, position 9 becoming visible.
                if (gridLayoutManager.findLastVisibleItemPosition() == gridAdapter.getItemCount() - 1) {
                    // With an empty grid, getItemCount() - 1 is -1, which is also what
                    // findLastVisibleItemPosition returns when nothing is shown. This check stops
                    // that match from requesting a page.
                    if (products.size() != 0) {
                        if (canLoadMore) {
                            canLoadMore = false;
                            // recentSearchRoot stays visible while the next page loads; the
                            // success path of fetchProducts hides it again.
                            binding.recentSearchRoot.setVisibility(View.VISIBLE);
                            page++;
                            fetchProducts(binding.toolbarLayout.searchInput.getText().toString().trim(), page, false);
                        }
                    }
                }
            }
        });
    }

    /**
     * pageNumber below 2 replaces the list and anything higher appends to it. fromFilter is true
     * only from the switch callback: it keeps recentList hidden and switches to the grid view
     * after a successful response.
     */
    private void fetchProducts(String keyword, int pageNumber, boolean fromFilter) {
        // The checked switch selects searchProducts with its extra true argument; otherwise
        // getProductsBySearch is used. Both branches handle responses the same way.
        if (binding.inStockSwitch.isChecked()) {
            ApiClientFactory.getInstance()
                    .createAuthService(ApiService.class)
                    .searchProducts(keyword, PublishStatus.Publish.getValue(), String.valueOf(pageNumber), true)
                    .enqueue(new ApiCallback<List<ProductModel>>(false) {
                        @Override
                        public void showResult(Call<List<ProductModel>> call, Response<List<ProductModel>> response, String message) {
                            binding.loadingProgress.setVisibility(View.GONE);
                            binding.searchLoading.setVisibility(View.GONE);
                            // A null body is reported only when nothing is on screen yet. The
                            // server message is shown, falling back to error_null_service when it
                            // is empty.
                            if (response.body() == null && products.size() == 0) {
                                binding.searchResultList.setVisibility(View.GONE);
                                binding.resultDivider.setVisibility(View.GONE);
                                binding.noResultLayout.setVisibility(View.VISIBLE);
                                binding.messageText.setText(TextUtils.isEmpty(message) ? getString(R.string.error_null_service) : message);
                                return;
                            }
                            if (response.isSuccessful()) {
                                // First page: the title becomes "<search_for> '<keyword>'", and
                                // the list is rebuilt from the response.
                                if (pageNumber < 2) {
                                    binding.titleText.setText(String.format(Locale.ENGLISH, "%s '%s'", getString(R.string.search_for), keyword));
                                    products.clear();
                                    // A blank keyword leaves the list empty even if the server
                                    // returns items, as when the switch is toggled with an empty
                                    // field.
                                    if (!TextUtils.isEmpty(keyword)) {
                                        products.addAll(response.body());
                                    }
                                    if (!fromFilter) {
                                        binding.recentList.setVisibility(View.VISIBLE);
                                    }
                                    binding.resultDivider.setVisibility(View.VISIBLE);
                                    binding.searchResultList.setVisibility(View.VISIBLE);
                                    listAdapter.setItemClickListener(clickListener);
                                    listAdapter.notifyDataSetChanged();
                                    gridAdapter.notifyDataSetChanged();
                                    // An empty first page shows no_result_found and hides the
                                    // result list and its divider.
                                    if (response.body().size() == 0) {
                                        binding.noResultLayout.setVisibility(View.VISIBLE);
                                        binding.messageText.setText(getString(R.string.no_result_found));
                                        binding.resultDivider.setVisibility(View.GONE);
                                        binding.searchResultList.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(keyword)) {
                                        products.addAll(response.body());
                                    }
                                    gridAdapter.notifyItemRangeInserted(products.size() - response.body().size(), response.body().size());
                                    // Hides the loading indicator that the scroll listener showed
                                    // for this page.
                                    binding.recentSearchRoot.setVisibility(View.GONE);
                                }
                                // For example, a first page of 10 items makes canLoadMore true,
                                // but one of 8 leaves it false, so paging stops, as an empty
                                // later page does.
                                if (products.size() > 9 && response.body().size() != 0) {
                                    canLoadMore = true;
                                }
                            } else {
                                // An unsuccessful HTTP response replaces the screen with a message
                                // only when nothing is shown. After a later page fails, the
                                // existing results stay and canLoadMore stays false, so scrolling
                                // asks for no more pages.
                                if (products.size() == 0) {
                                    binding.resultDivider.setVisibility(View.GONE);
                                    binding.searchResultList.setVisibility(View.GONE);
                                    binding.noResultLayout.setVisibility(View.VISIBLE);
                                    binding.messageText.setText(TextUtils.isEmpty(message) ? getString(R.string.error_null_service) : message);
                                }
                            }
                            // A switch-triggered search moves straight to the grid view.
                            if (fromFilter) {
                                showResultsView();
                            }
                        }

                        @Override
                        public void showError(Call<List<ProductModel>> call, Throwable t, String message) {
                            binding.loadingProgress.setVisibility(View.GONE);
                            if (products.size() == 0) {
                                binding.searchResultList.setVisibility(View.GONE);
                                binding.resultDivider.setVisibility(View.GONE);
                                binding.searchLoading.setVisibility(View.GONE);
                                binding.noResultLayout.setVisibility(View.VISIBLE);
                                binding.messageText.setText(TextUtils.isEmpty(message) ? getString(R.string.error_failed_message) : message);
                            }
                        }
                    });
        } else {
            // Same response handling as the branch above; only the request differs.
            ApiClientFactory.getInstance()
                    .createAuthService(ApiService.class)
                    .getProductsBySearch(keyword, PublishStatus.Publish.getValue(), String.valueOf(pageNumber))
                    .enqueue(new ApiCallback<List<ProductModel>>(false) {
                        @Override
                        public void showResult(Call<List<ProductModel>> call, Response<List<ProductModel>> response, String message) {
                            binding.searchLoading.setVisibility(View.GONE);
                            binding.loadingProgress.setVisibility(View.GONE);
                            if (response.body() == null && products.size() == 0) {
                                binding.resultDivider.setVisibility(View.GONE);
                                binding.searchResultList.setVisibility(View.GONE);
                                binding.noResultLayout.setVisibility(View.VISIBLE);
                                binding.messageText.setText(TextUtils.isEmpty(message) ? getString(R.string.error_null_service) : message);
                                return;
                            }
                            if (response.isSuccessful()) {
                                if (pageNumber < 2) {
                                    binding.titleText.setText(String.format(Locale.ENGLISH, "%s '%s'", getString(R.string.search_for), keyword));
                                    products.clear();
                                    if (!TextUtils.isEmpty(keyword))
                                        products.addAll(response.body());
                                    if (!fromFilter)
                                        binding.recentList.setVisibility(View.VISIBLE);
                                    binding.resultDivider.setVisibility(View.VISIBLE);
                                    binding.searchResultList.setVisibility(View.VISIBLE);
                                    listAdapter.setItemClickListener(clickListener);
                                    listAdapter.notifyDataSetChanged();
                                    gridAdapter.notifyDataSetChanged();
                                    if (response.body().size() == 0) {
                                        binding.noResultLayout.setVisibility(View.VISIBLE);
                                        binding.messageText.setText(getString(R.string.no_result_found));
                                        binding.resultDivider.setVisibility(View.GONE);
                                        binding.searchResultList.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(keyword))
                                        products.addAll(response.body());
                                    gridAdapter.notifyItemRangeInserted(products.size() - response.body().size(), response.body().size());
                                    binding.recentSearchRoot.setVisibility(View.GONE);
                                }
                                if (products.size() > 9 && response.body().size() != 0) {
                                    canLoadMore = true;
                                }
                            } else {
                                if (products.size() == 0) {
                                    binding.resultDivider.setVisibility(View.GONE);
                                    binding.searchResultList.setVisibility(View.GONE);
                                    binding.noResultLayout.setVisibility(View.VISIBLE);
                                    binding.messageText.setText(TextUtils.isEmpty(message) ? getString(R.string.error_null_service) : message);
                                }
                            }
                            if (fromFilter) {
                                showResultsView();
                            }
                        }

                        @Override
                        public void showError(Call<List<ProductModel>> call, Throwable t, String message) {
                            binding.loadingProgress.setVisibility(View.GONE);
                            if (products.size() == 0) {
                                binding.resultDivider.setVisibility(View.GONE);
                                binding.searchResultList.setVisibility(View.GONE);
                                binding.searchLoading.setVisibility(View.GONE);
                                binding.noResultLayout.setVisibility(View.VISIBLE);
                                binding.messageText.setText(TextUtils.isEmpty(message) ? getString(R.string.error_failed_message) : message);
                            }
                        }
                    });
        }
    }

    /**
     * Resets paging and clears the grid, shows loadingProgress until a callback hides it, then
     * fetches page 1 with fromFilter true.
     */
    private void onSearchModeChanged(CompoundButton compoundButton, boolean isChecked) {
        page = 1;
        scrollOffset = 0;
        products.clear();
        binding.loadingProgress.setVisibility(View.VISIBLE);
        listAdapter.notifyDataSetChanged();
        gridAdapter.notifyDataSetChanged();
        fetchProducts(binding.toolbarLayout.searchInput.getText().toString().trim(), page, true);
    }

    /**
     * A non-null model from the view model's LiveData means success: refresh the badge, clear that
     * product's loading flag, and show a snackbar naming the product at selectedPosition, read
     * before the request as a new search may clear the list meanwhile. Null shows
     * we_can_not_add_item.
     */
    private void addToCart(AddToCartRequestBody body, String price) {
        final String productName = products.get(selectedPosition).getName();
        viewModel.addToCart(body).observe(this, model -> {
            if (model != null) {
                observeBasketCount();
                // The product id is turned into a String so resetLoadingState can compare it with
                // getId().
                resetLoadingState(String.valueOf(model.getProductId()));
                AppUtils.showAddedToBasketSnackbar(findViewById(R.id.root), productName, SearchActivity.this);
            } else {
                Snackbar.make(findViewById(R.id.root), getString(R.string.we_can_not_add_item), Snackbar.LENGTH_LONG)
                        .show();
            }
        });
    }

    /**
     * fetchCartCount yields the count as a String. "0" hides the badge; any other number is shown
     * after DigitConverter. A null or non-numeric value makes parseInt throw, which is swallowed,
     * so the badge keeps its previous state.
     */
    private void observeBasketCount() {
        viewModel.fetchCartCount().observe(this, count -> {
            try {
                if (Integer.parseInt(count) == 0) {
                    binding.searchBarLayout.basketCount.setVisibility(View.GONE);
                } else {
                    binding.searchBarLayout.basketCount.setText(DigitConverter.convert(count));
                    binding.searchBarLayout.basketCount.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
        });
    }

    private void setupSearchView() {
        binding.toolbarLayout.searchInput.setVisibility(View.VISIBLE);
        clickListener = this;
        // Both adapters are built over the same products list, so every change to it must notify
        // both.
        listAdapter = new ProductListAdapter(products);
        binding.basketLayout.backText.setText(getString(R.string.back));
        binding.recentList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recentList.setHasFixedSize(true);
        // recentList is a vertical list showing listAdapter over products, not the saved searches.
        binding.recentList.setAdapter(listAdapter);
        binding.toolbarLayout.searchInput.addTextChangedListener(this);

        binding.productList.setHasFixedSize(true);
        // The product grid has two columns, so one row holds two products.
        gridLayoutManager = new GridLayoutManager(this, 2);
        binding.productList.setLayoutManager(gridLayoutManager);
        gridAdapter = new ProductListItemAdapter(products);
        binding.productList.setAdapter(gridAdapter);
        gridAdapter.setListener(this);

        // The field takes focus and the keyboard toggles so typing can start right away.
        binding.toolbarLayout.searchInput.requestFocus();
        AppUtils.toggleKeyboard(this);

        binding.toolbarLayout.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // IME Done only switches to the grid and saves the query; the fetch itself comes
                // from the delayed search started by the text change. Returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    showResultsView();
                    if (binding.toolbarLayout.searchInput.getText() != null)
                        saveRecentSearch(binding.toolbarLayout.searchInput.getText().toString());
                    return true;
                }
                return false;
            }
        });
        setupScrollListener();
    }

    private void setupClickListeners() {
        binding.basketLayout.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.toolbarLayout.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recent layout returns only when there are saved searches to show.
                if (recentSearches.size() != 0) {
                    binding.recentLayout.setVisibility(View.VISIBLE);
                    binding.recentLayout.setVisibility(View.VISIBLE);
                }
                binding.toolbarLayout.clearButton.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                binding.searchResultList.setVisibility(View.GONE);
                binding.resultDivider.setVisibility(View.GONE);
                if (binding.toolbarLayout.searchInput.getText() != null) {
                    // Clearing the text fires afterTextChanged with empty input, which also resets
                    // the list; the lines below leave the same state.
                    binding.toolbarLayout.searchInput.getText().clear();
                    binding.searchLoading.setVisibility(View.GONE);
                    products.clear();
                    scrollOffset = 0;
                    listAdapter.notifyDataSetChanged();
                    gridAdapter.notifyDataSetChanged();
                    binding.emptySearchView.setVisibility(View.VISIBLE);
                    binding.searchResultList.setVisibility(View.GONE);
                    binding.resultDivider.setVisibility(View.GONE);
                }
            }
        });

        // The basket icon opens BasketListActivity.
        binding.searchBarLayout.basketButton.setOnClickListener(view -> startActivity(new Intent(this, BasketListActivity.class)));
    }

    /**
     * Builds a new RecentSearchAdapter from Prefs every time it is called, including after a
     * delete, and hides the recent layout when there is nothing to show.
     */
    private void setupRecentList() {
        binding.recentSearchList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recentSearchList.setHasFixedSize(true);
        recentAdapter = new RecentSearchAdapter(loadRecentSearches());
        recentAdapter.setItemClickListener(this);
        binding.recentSearchList.setAdapter(recentAdapter);
        if (recentAdapter.getItemCount() == 0)
            binding.recentLayout.setVisibility(View.GONE);
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CartSubmitViewModel.class);
    }

    /**
     * Linear scan for the first product whose id matches. It clears that product's loading flag
     * and redraws only its grid cell; with no match nothing changes.
     */
    private void resetLoadingState(String id) {
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getId().equals(id)) {
                products.get(i).setLoading(Boolean.FALSE);
                gridAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    // Puts the query first, dropping the oldest entry once six are stored.
    private void saveRecentSearch(String query) {
        // Blank queries are ignored. An exact, case-sensitive duplicate is neither added nor
        // moved, so searching an old term again leaves its position unchanged.
        if (TextUtils.isEmpty(query)) return;
        boolean shouldAdd = true;
        for (int i = 0; i < recentSearches.size(); i++) {
            if (recentSearches.get(i).equals(query)) {
                shouldAdd = false;
                break;
            }
        }
        if (!shouldAdd) return;

        List<String> newSearches = new LinkedList<>();
        // With six stored, for example [a,b,c,d,e,f] and query g, the result is [g,a,b,c,d,e] and
        // f is dropped. With fewer, [a,b] becomes [g,a,b].
        if (recentSearches.size() == 6) {
            newSearches.add(query);
            newSearches.add(recentSearches.get(0));
            newSearches.add(recentSearches.get(1));
            newSearches.add(recentSearches.get(2));
            newSearches.add(recentSearches.get(3));
            newSearches.add(recentSearches.get(4));
        } else {
            newSearches.add(query);
            for (int i = 0; i < recentSearches.size(); i++)
                newSearches.add(recentSearches.get(i));
        }
        // The new order is copied back into the same list instance, then written to Prefs as JSON
        // and the recent adapter is notified.
        recentSearches.clear();
        recentSearches.addAll(newSearches);
        Prefs.setRecentSearch(gson.toJson(recentSearches));
        recentAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the linear result list and divider, closes the keyboard, and shows the product grid
     * with its title.
     */
    public void showResultsView() {
        binding.recentList.setVisibility(View.GONE);
        binding.searchResultList.setVisibility(View.GONE);
        binding.resultDivider.setVisibility(View.GONE);
        AppUtils.hideKeyboard(this);
        binding.productList.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
    }

    /**
     * Shared click handler for both product adapters and the recent-search adapter; the action is
     * the id of the view that was tapped.
     */
    @Override
    public void onItemClick(int position, int action, View view) {
        switch (action) {
            case R.id.root_product:
            case R.id.result:
                // The product is stored in SelectedItems before ProductPageActivity starts, rather
                // than being put in the Intent.
                SelectedItems.setSelectedProduct(products.get(position));
                startActivity(new Intent(this, ProductPageActivity.class));
                AppUtils.hideKeyboard(this);
                break;
            case R.id.add_to_basket:
                selectedPosition = position;
                AddToCartRequestBody body = new AddToCartRequestBody();
                body.setProductId(products.get(position).getId());
                body.setQuantity(1);
                // The loading flag is set and the cell redrawn before the request;
                // resetLoadingState clears the flag on success.
                products.get(position).setLoading(true);
                gridAdapter.notifyItemChanged(position);
                addToCart(body, products.get(position).getRegularPrice());
                break;
            case R.id.recent:
                // setText already fires afterTextChanged, which resets the results and schedules a
                // search. The two calls below repeat that, and restartDelayedSearch deactivates
                // the search just scheduled, so only one fetch runs.
                binding.toolbarLayout.searchInput.setText(recentSearches.get(position));
                binding.recentLayout.setVisibility(View.GONE);
                resetResults(recentSearches.get(position));
                restartDelayedSearch();
                break;
            case R.id.delete_recent:
                // Removes the entry, persists the shortened list, then rebuilds the adapter from
                // Prefs.
                recentSearches.remove(position);
                Prefs.setRecentSearch(new Gson().toJson(recentSearches));
                setupRecentList();
                break;
        }
    }

    @Override
    public void onProductAdded(String productName) {
        AppUtils.showAddedToBasketSnackbar(binding.rootLayout, productName, this);
        observeBasketCount();
    }

    @Override
    public void onItemLongClick(int position, int resId, View view) {
        SelectedItems.setSelectedProduct(products.get(position));
        // A long press shows the product info dialog for that product's id and also records it in
        // SelectedItems.
        AppUtils.showProductInfoDialog(products.get(position).getId(), getSupportFragmentManager(), this, false);
    }

    // Runs the search one second after typing stops unless a newer search cancels it.
    private class DelayedSearch {
        /**
         * Cleared on the main thread by restartDelayedSearch and checked once by the worker after
         * its sleep.
         */
        private boolean active = true;

        private void start() {
            // Each start spawns a fresh thread that sleeps 1000 ms. An interrupted sleep is
            // ignored, so the check still runs early.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (Exception ignored) {
                    }
                    if (active) {
                        // The fetch is posted to the UI thread because it touches views. It resets
                        // page to 1 and reads the field's current text, not the text from when the
                        // timer began.
                        runOnUiThread(() -> {
                            binding.titleText.setVisibility(View.GONE);
                            page = 1;
                            fetchProducts(binding.toolbarLayout.searchInput.getText().toString().trim(), page, false);
                        });
                    }
                }
            }).start();
        }
    }
}
