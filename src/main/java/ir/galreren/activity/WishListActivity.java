/*
 * Shows the user's wish list from a LiveData source in the view model's userStore. Each row can be
 * opened, added to the cart with quantity 1, or removed, and row clicks are routed through
 * WishListItemListener back into this activity. The adapter field is created only when a non-empty
 * list arrives. Cart and removal requests mark a row as loading and clear the mark when their
 * LiveData result comes back. The header works as a refresh that re-runs the load.
 */
package ir.galreren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WishListAdapter;

import app.databinding.WishListBinding;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.model.WishItem;
import ir.galreren.network.requestbody.AddToCartRequestBody;

import java.util.List;

import app.common.AppUtils;

import viewmodels.AddToCartSimpleViewModel;

public class WishListActivity extends BaseActivity {
    private WishListBinding binding;
    private AddToCartSimpleViewModel viewModel;
    /**
     * Package-private so WishListItemListener can call markLoading on it; it stays null until a
     * non-empty list has been shown.
     */
    WishListAdapter adapter;
    /**
     * The list the shown adapter was built over; removal and add-to-basket replies find their row
     * in it again.
     */
    private List shownList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wish_list);
        binding.setWishList(this);
        viewModel = ViewModelProviders.of(this).get(AddToCartSimpleViewModel.class);
        // The progress bar stays visible until the first result reaches showWishList.
        binding.loadingLayout.progressBar.setVisibility(View.VISIBLE);
        binding.loadingLayout.message.setText(getString(R.string.in_loading));
        binding.toolbar.backText.setText(getString(R.string.back));
        binding.toolbar.backButton.setOnClickListener(this::onBackClicked);
        binding.recyclerHeader.setOnClickListener(this::onRefreshClicked);
        binding.wishListView.setHasFixedSize(true);
        binding.wishListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,
                false));

        loadWishList();
    }

    private void loadWishList() {
        // Each call registers a new observer with this activity as lifecycle owner, so a refresh
        // adds another observer feeding showWishList.
        viewModel.wishListRepository.getWishList(AppUtils.getUserId()).observe(this, this::showWishList);
    }

    private void showWishList(List<WishItem> list) {
        binding.loadingLayout.progressBar.setVisibility(View.GONE);
        binding.loadingLayout.message.setVisibility(View.GONE);
        // A null list hides the progress bar but leaves the current rows in place and does not
        // show the empty view.
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            // Every non-empty load builds a fresh adapter and listener over the new list, so
            // loading marks on old rows are dropped.
            binding.emptyLayout.setVisibility(View.GONE);
            adapter = new WishListAdapter(list);
            shownList = list;
            adapter.setListener(new WishListItemListener(this, list));
            binding.wishListView.setAdapter(adapter);
        }
    }

    private void onRefreshClicked(View view) {
        loadWishList();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private AddToCartRequestBody createCartRequest(String id, int qty) {
        AddToCartRequestBody body = new AddToCartRequestBody();
        body.setProductId(id);
        body.setQuantity(qty);
        return body;
    }

    public void addToCart(String id, int qty, String itemTitle, int index) {
        // Expects adapter to be set, which holds when the call comes from a row of the shown list.
        adapter.markLoading(index);
        // As for removals, the row is looked up again when the reply arrives.
        Object item = shownList.get(index);
        viewModel.addToCart(createCartRequest(id, qty))
                .observe(this, cartResponseModel -> onAddToCartResult(shownList.indexOf(item), itemTitle, cartResponseModel));
    }

    private void onAddToCartResult(int index, String itemTitle, AddToCartResponseModel cartResponseModel) {
        // A row no longer shown (-1), after a refresh, has no loading mark to clear.
        if (index >= 0) adapter.clearLoading(index);
        // A null response is treated as failure; any non-null response counts as success.
        if (cartResponseModel == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.we_can_not_add_item),
                    Toast.LENGTH_LONG).show();
        } else {
            AppUtils.showAddedToBasketSnackbar(binding.getRoot(), itemTitle, this);
        }
    }

    public void removeFromWishList(String productId, String userId, int index) {
        // The row is looked up again when the reply arrives, since earlier removals may have
        // moved it; a row no longer shown, after a refresh, is left alone.
        Object item = shownList.get(index);
        viewModel.wishListRepository.removeFromWishList(productId, userId).observe(this, list -> {
            if (shownList.contains(item)) onWishDeleted(shownList.indexOf(item), list);
        });
    }

    private void onWishDeleted(int index, List list) {
        adapter.clearLoading(index);
        // Success is only when the first element equals "delete wish success". A null (failed
        // request) or empty list is tested first, so get(0) is never reached on it.
        if (list == null || list.isEmpty() || list.size() <= 0 || !list.get(0).equals("delete wish success")) {
            AppUtils.showSnackbar(binding.getRoot(), getString(R.string.failed_connection));
            return;
        }
        adapter.removeItem(index);
        // Once the last row is removed, the empty layout is shown.
        if (binding.wishListView.getAdapter().getItemCount() == 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
