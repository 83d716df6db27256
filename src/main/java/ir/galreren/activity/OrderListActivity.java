/*
 * Lists the logged-in user's orders page by page, opens an order's detail and handles paying for
 * an order. The user id comes from the stored login JSON. Pages load as the list is scrolled to
 * its end, the same way as in the news list. Tapping pay opens ManagementSchemeActivity with a
 * payment URL and sets paymentPending. The next onResume then asks for the order's status and
 * opens AfterPaymentActivity with the success flag set to true for "processing" or false for
 * "pending".
 */
package ir.galreren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OrderAdapter;

import com.google.gson.Gson;

import app.common.AppState;
import app.common.ItemClickListener;

import app.databinding.ActivityOrderListBinding;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import app.ui.Prefs;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.model.LoginResponseModel;
import ir.galreren.model.OrderResponse;
import ir.galreren.model.OrderStatusModel;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OrderListActivity extends BaseActivity implements ItemClickListener {

    private ActivityOrderListBinding binding;
    private OrderAdapter adapter;
    private List<OrderResponse> orders = new LinkedList<>();
    private LinearLayoutManager layoutManager;
    private int page = 1;
    /**
     * Cleared by the scroll listener before each page request and set again when more than 10
     * orders are held after a response, or when the request fails, so the next scroll retries it.
     */
    private boolean hasMore = true;
    /**
     * Set just before leaving for the payment page and consumed once in onResume, so only the
     * return from that page triggers a status check.
     */
    private boolean paymentPending = false;
    /**
     * selectedOrderId carries the paid order's id across the trip to the payment page. userId is
     * set once in onCreate.
     */
    private String selectedOrderId = "", userId = "";

    /**
     * The order id is appended as a query parameter. The come_from_invoice flag is passed
     * alongside the URL.
     */
    private void openPaymentPage(String orderId) {

        paymentPending = true;
        Intent intent = new Intent(this, ManagementSchemeActivity.class);
        intent.putExtra("come_from_invoice_key", true);
        intent.putExtra("bank_url_key", AppState.getBaseUrl() + "ml-api/?wc_order=" + orderId);
        startActivity(intent);

    }

    /**
     * The first page builds the list. A later page notifies the existing adapter of the added
     * rows, so with 13 orders after a page of 10 the call receives 10 and 3.
     */
    private void updateOrderList(int added) {

        if (adapter != null) {

            adapter.notifyItemRangeInserted(orders.size() - added, added);

        } else {

            binding.orderList.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.orderList.setLayoutManager(layoutManager);
            binding.orderList.setHasFixedSize(true);
            adapter = new OrderAdapter(orders);
            adapter.setListener(this);
            binding.orderList.setAdapter(adapter);

        }

    }

    /**
     * The full-screen spinner is shown only for the first page. Any result hides both spinners,
     * and an empty first result shows the no-order view. The error path hides both spinners too.
     */
    private void loadOrders() {

        if (orders.size() == 0) binding.loading.setVisibility(View.VISIBLE);

        ApiClientFactory.getInstance().createAuthService(ApiService.class).getOrders(userId, String.valueOf(page))
                .enqueue(new ApiCallback<List<OrderResponse>>() {
            @Override
            public void showResult(Call<List<OrderResponse>> call, Response<List<OrderResponse>> response, String message) {

                binding.loading.setVisibility(View.GONE);
                binding.loadingMore.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null && response.body().size() != 0) {

                    // page advances only when rows actually arrive, so an empty page is requested
                    // again on the next trigger.
                    page ++;
                    orders.addAll(response.body());
                    updateOrderList(response.body().size());

                    if (orders.size() > 10) hasMore = true;

                } else if (orders.size() == 0) binding.noOrder.setVisibility(View.VISIBLE);

            }

            @Override
            public void showError(Call<List<OrderResponse>> call, Throwable th, String message) {

                binding.loading.setVisibility(View.GONE);
                binding.loadingMore.setVisibility(View.GONE);
                hasMore = true;

            }

        });

    }

    /**
     * Any status other than "processing" or "pending" opens nothing. Each result hides the
     * full-screen spinner that onResume showed, and so does an error.
     */
    private void checkPaymentStatus(String orderId) {

        ApiClientFactory.getInstance().createAuthService(ApiService.class).
                getOrderStatus(orderId).enqueue(new ApiCallback<OrderStatusModel>(false) {
            @Override
            public void showResult(Call<OrderStatusModel> call, Response<OrderStatusModel> response, String message) {

                if (response.body() != null && response.body().getStatus() != null) {

                    if (response.body().getStatus().equals("processing")) {

                        Intent intent = new Intent(OrderListActivity.this, AfterPaymentActivity.class);
                        intent.putExtra(AppState.orderIdKey, orderId);
                        intent.putExtra("is_payment_successful_key", true);
                        startActivity(intent);

                    } else if (response.body().getStatus().equals("pending")) {

                        Intent intent = new Intent(OrderListActivity.this, AfterPaymentActivity.class);
                        intent.putExtra(AppState.orderIdKey, orderId);
                        intent.putExtra("is_payment_successful_key", false);
                        startActivity(intent);

                    }

                }

                binding.loading.setVisibility(View.GONE);

            }

            @Override
            public void showError(Call<OrderStatusModel> call, Throwable th, String message) {

                binding.loading.setVisibility(View.GONE);
                binding.loadingMore.setVisibility(View.GONE);

            }

        });

    }

    private void setupScrollListener() {

        binding.orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Triggers when the last row is visible and hasMore is set. The flag is cleared
                // first, so scroll events cannot start duplicate requests.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1 && hasMore) {
                    hasMore = false;
                    binding.loadingMore.setVisibility(View.VISIBLE);
                    loadOrders();
                }

            }

        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        binding.setActivity(this);
        binding.loading.setVisibility(View.VISIBLE);
        // The stored login string is parsed with Gson only to read the user's id, which every
        // orders request needs.
        userId = String.valueOf(new Gson().fromJson(Prefs.getUserLogin(), LoginResponseModel.class).getUser().getId());
        binding.toolbar.backText.setText(getString(R.string.back));

        loadOrders();
        setupScrollListener();

        binding.toolbar.backButton.setOnClickListener(v -> finish());
        binding.toolbar.backText.setOnClickListener(v -> finish());

    }

    @Override
    public void onItemClick(int position, int viewId, View view) {

        // This switches on viewId, the id of the tapped view, rather than the row view's id. The
        // order row stores the order in AppState, where OrderDetailActivity reads it.
        switch (viewId) {
            case R.id.order_root:
                AppState.setOrderResponse(orders.get(position));
                startActivity(new Intent(this, OrderDetailActivity.class));
                break;

            case R.id.payment:
                selectedOrderId = String.valueOf(orders.get(position).getId());
                openPaymentPage(selectedOrderId);
                break;

        }

    }

    @Override
    public void onItemLongClick(int position, int viewId, View view) {

    }

    @Override
    protected void onResume() {

        super.onResume();

        // onResume also runs on first start, when the flag is still false. It is cleared right
        // after the request is sent, so later resumes do not check again.
        if (paymentPending) {
            binding.loading.setVisibility(View.VISIBLE);
            checkPaymentStatus(selectedOrderId);
            paymentPending = false;
        }

    }

}
