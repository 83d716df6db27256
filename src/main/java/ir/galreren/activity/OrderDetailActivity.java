/*
 * Shows one order that OrderListActivity placed in AppState. It fills the cost, tracking, status
 * and address texts and lists the line items. It then fetches the order's notes asynchronously and
 * shows the customer-facing ones. Tapping a line item opens ProductPageActivity for that product's
 * id. Every binding depends on order being set in onCreate before bindOrderDetails and
 * loadOrderNotes run.
 */
package ir.galreren.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LineItemAdapter;

import app.common.AppState;
import app.common.DateUtils;
import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.common.PriceFormatter;

import app.databinding.OrderDetailBinding;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.model.OrderNoteModel;
import ir.galreren.model.OrderResponse;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class OrderDetailActivity extends BaseActivity implements ItemClickListener {

    private OrderDetailBinding binding;
    /**
     * Read from AppState in onCreate. The screen has no other source for the order.
     */
    private OrderResponse order;
    /**
     * Created in bindOrderDetails; the notes callback checks it for null before notifying.
     */
    private LineItemAdapter lineItemAdapter;

    /**
     * Keeps only notes whose isCustomerNote is true and joins them with line breaks: customer notes
     * "A" and "B" plus a private note give "A<br>B". The joined text is parsed as HTML and shown in
     * the second status field, one note a line.
     */
    private void loadOrderNotes(String orderID) {

        ApiClientFactory.getInstance().createAuthService(ApiService.class).
                getOrderNotes(orderID).enqueue(new ApiCallback<List<OrderNoteModel>>() {
            @Override
            public void showResult(Call<List<OrderNoteModel>> call, Response<List<OrderNoteModel>> response, String message) {

                // A null response or body leaves the field untouched. Failures go to showError,
                // which does nothing.
                if (response != null && response.body() != null) {

                    String notes = "";

                    for (int i = 0 ; i < response.body().size() ; i ++) {

                        if (response.body().get(i).isCustomerNote()) {
                            // The isEmpty test skips the separator before the first note, so the
                            // text never starts with a line break.
                            notes += (TextUtils.isEmpty(notes) ? "" : "<br>") + response.body().get(i).getNote();
                        }

                    }

                    Spanned html;

                    // The two-argument fromHtml exists only from API 24 (N). Older devices use the
                    // single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        html = Html.fromHtml(notes, Html.FROM_HTML_MODE_LEGACY);

                    } else {

                        html = Html.fromHtml(notes);

                    }

                    binding.updateStatusSecond.setText(html);
                    if (lineItemAdapter != null) lineItemAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void showError(Call<List<OrderNoteModel>> call, Throwable th, String message) {

            }

        });

    }

    private void bindOrderDetails() {

        // Only the exact string "0" shows the free label. Any other value, such as "0.00", has its
        // digits converted and is then formatted as a price followed by the toman label.
        binding.shippingCost.setText(order.getShippingTotal().equals("0") ? getString(R.string.free_label) :
                String.format(Locale.ENGLISH, "%s %s", PriceFormatter.format(DigitConverter.convert(order.getShippingTotal())),
                        getString(R.string.toman)));

        binding.orderAmount.setText(String.format(Locale.ENGLISH, "%s %s", PriceFormatter.format(DigitConverter.convert(order.getTotal())),
                getString(R.string.toman)));

        binding.trackingNumber.setText(String.format(Locale.ENGLISH, "%s %s", getString(R.string.order),
                DigitConverter.convert(String.valueOf(order.getId()))));

        // Seven pieces joined by spaces in a fixed order: order label, id, date label, Persian
        // creation date, submit label, translated status, closing label.
        binding.statusText.setText(String.format(Locale.ENGLISH, "%s %s %s %s %s %s %s", getString(R.string.order),
                DigitConverter.convert(String.valueOf(order.getId())), getString(R.string.in_date),
                DigitConverter.convert(DateUtils.toPersianDate(order.getDateCreated())), getString(R.string.sumbit_now),
                PriceFormatter.translateStatus(order.getStatus()), getString(R.string.ast)));

        // City, street, first name, last name, phone and postcode. The phone comes from billing,
        // while every other field comes from the shipping address.
        binding.address.setText(String.format(Locale.ENGLISH, "%s %s %s %s %s %s", order.getShipping().getCity(),
                order.getShipping().getAddress1(), order.getShipping().getFirstName(),
                order.getShipping().getLastName(), DigitConverter.convert(order.getBilling().getPhone()),
                DigitConverter.convert(order.getShipping().getPostcode())));

        lineItemAdapter = new LineItemAdapter(order.getLineItems());
        lineItemAdapter.setListener(this);

        binding.productList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Nested scrolling is turned off, so scroll gestures are left to the enclosing layout
        // rather than handled by the list.
        binding.productList.setNestedScrollingEnabled(false);
        binding.productList.setAdapter(lineItemAdapter);

        // getCustomerNote decides whether the first status line shows the order note or is hidden.
        if (order.getCustomerNote()) {

            binding.updateStatusFirst.setText(order.getNote());

        } else binding.updateStatusFirst.setVisibility(View.GONE);

    }

    public void refreshOrder() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        binding.setActivity(this);
        order = AppState.getOrderResponse();

        bindOrderDetails();

        loadOrderNotes(String.valueOf(order.getId()));

        binding.toolbarInclude.backButton.setOnClickListener(v -> finish());
        binding.toolbarInclude.backText.setOnClickListener(v -> finish());

    }

    @Override
    public void onItemClick(int position, int viewId, View view) {

        // Only taps on the product root open the product page. The boolean extra and the product
        // id, given as a string, are the keys ProductPageActivity is given here.
        if (view.getId() == R.id.root_product) {

            Intent intent = new Intent(this, ProductPageActivity.class);
            intent.putExtra("is_get_product_info_key", true);
            intent.putExtra("product_id_key", String.valueOf(order.getLineItems().get(position).getProductId()));
            startActivity(intent);

        }

    }

    @Override
    public void onItemLongClick(int position, int viewId, View view) {

    }

}
