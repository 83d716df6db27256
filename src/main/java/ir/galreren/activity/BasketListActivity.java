/*
 * Shows the shopping cart, keeps it in step with the server and works out the totals handed on to
 * payment. Each cart fetch in observeCart rebuilds the item rows, the stock and price notices and
 * the shipping options. The notices then start a chain of quantity updates that lower over-stocked
 * lines to the available stock. Taps on a row increment it, decrease it or start a five-second
 * delayed delete; each first clears applied coupons and refetches the cart when the server
 * replies. Coupons are checked on the device against usedCoupons and the subtotal before the
 * discount and final price are shown. Coupon and share actions read the first selected shipping
 * method, so they need shipping to have loaded.
 */
package ir.galreren.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import app.adapter.CartItemsAdapter;
import app.adapter.NoticeBasketAdapter;
import app.adapter.ShippingAdapter;
import app.common.AppUtils;
import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.common.PriceFormatter;
import app.databinding.BasketListBinding;
import app.model.LoginBottomSheet;
import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;
import app.notification.SeenListener;
import viewmodels.CartViewModel;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.model.CartItemsResponseModel;
import ir.galreren.model.CouponResponse;
import ir.galreren.model.NoticeBasketModel;
import ir.galreren.model.ShippingResponse;
import ir.galreren.model.SyncCart;
import ir.galreren.model.UpdateItemCartRequestBody;
import ir.galreren.network.requestbody.AddToCartRequestBody;

import request.RequestCode;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class BasketListActivity extends BaseActivity implements ItemClickListener, SeenListener {

    /**
     * Text shown beside the discount. It is rebuilt on each accepted coupon and reaches payment
     * through discountDescriptionText.
     */
    String discountDescription = "";
    private BasketListBinding binding;
    private CartViewModel viewModel;
    private CartItemsAdapter cartItemsAdapter;
    /**
     * Shared list: refreshCartItems refills this same object and the cart adapter is built over
     * it, so subtotals and position lookups read the rows currently shown.
     */
    private List<CartItemsResponseModel> cartItems = new LinkedList<>();
    /**
     * Cost taken from the shipping option with id 4. It is added to the final price whenever the
     * first selected method is not id 3.
     */
    private Long shippingCost = 0L;
    /**
     * Methods last passed to showShippingMethods. basketSummaryText reads its first entry for the
     * shipping line.
     */
    private List<ShippingResponse> shippingMethods = new LinkedList<>();
    /**
     * Coupons accepted on this screen. resetCouponState clears them whenever a cart change begins.
     */
    private List<CouponResponse> usedCoupons = new LinkedList<>();
    /**
     * Row positions recorded when a delete, decrease or increment starts, so the asynchronous
     * reply clears the loading spinner on that row. Each is -1 until first used.
     */
    private int deleteIndex = -1;
    private int decreaseIndex = -1;
    private int incrementIndex = -1;

    /**
     * Cursor into syncCartList for the chained stock corrections. It is reset to 0 when the chain
     * completes and when a fetch queues corrections anew.
     */
    private int syncIndex = 0;

    /**
     * The pending delete countdown. A new delete replaces it and cancelDeleteCountdown stops it.
     */
    private CountDownTimer countDownTimer;

    private LoginBottomSheet checkoutLoginDialog;

    private ShippingAdapter shippingMethodsAdapter;

    /**
     * Shipping options left after filtering in observeShippingMethods. It stays empty until the
     * first reply, which is how resetCouponState knows to skip its work.
     */
    private List<ShippingResponse> selectedShippingMethods = new LinkedList<>();

    private boolean summaryExpanded = false;

    /**
     * False while a delete countdown runs, so onItemClick ignores every tap. A successful cart
     * refetch or a cancel sets it back to true.
     */
    private boolean actionsEnabled = true;

    /**
     * Filled in onCreate and used to turn dp heights into pixels for the summary animation.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();

    /**
     * Keys of notices the user closed. They are checked whenever notices are rebuilt, so a closed
     * notice stays hidden across refetches for the life of this activity.
     */
    private List<String> dismissedNoticeKeys = new ArrayList<>();

    private NoticeBasketAdapter noticeAdapter;

    private List<NoticeBasketModel> noticeList = new LinkedList<>();

    /**
     * Pending quantity corrections built by buildNotices. Each holds a row index and a target
     * quantity: 0 for out of stock, otherwise the stock.
     */
    private List<SyncCart> syncCartList = new LinkedList<>();

    /**
     * Handles taps from both the cart adapter and the notice adapter, keyed by the tapped view's
     * id. For cart codes pos indexes cartItems; for dismiss it indexes noticeList.
     */
    @Override
    public void onItemClick(final int pos, int code, View view) {

        if (!actionsEnabled)
            return;

        switch (code) {

            case R.id.basket_item_root:

                // Any exception while building or starting the product intent is swallowed, so the
                // tap does nothing instead of failing.
                try {

                    final Intent intent = new Intent(BasketListActivity.this, ProductPageActivity.class);
                    intent.putExtra("is_get_product_info_key", true);
                    intent.putExtra("product_id_key", cartItems.get(pos).getProductId());
                    startActivity(intent);

                } catch (final Exception ignored) {
                }

                break;

            case R.id.delete: {

                // Blocks further taps until the delete is sent and the cart refetched, or the
                // countdown is cancelled.
                actionsEnabled = false;

                startDeleteCountdown(pos);

                break;
            }

            case R.id.increment: {

                // Coupons are cleared before the quantity changes, because their checks and
                // amounts depend on the subtotal.
                resetCouponState();

                incrementIndex = pos;

                cartItems.get(pos).setLoading(true);

                cartItemsAdapter.notifyItemChanged(pos);

                // Adds a single unit, since buildAddToCartBody always sends quantity 1, rather
                // than setting a new absolute quantity.
                addItemToCart(buildAddToCartBody(cartItems.get(pos).getProductId()), cartItems.get(pos).getReqularPrice());

                break;
            }

            case R.id.decrease:

                // Through this button the quantity never goes below 1; removal is only done by
                // delete. Example: with stock 2 and quantity 5 the effective quantity is 2, so the
                // tap proceeds and sends 1. A row without stock sends nothing.
                if (effectiveQuantity(cartItems.get(pos)) <= 1) {

                    return;
                }

                resetCouponState();

                decreaseIndex = pos;

                cartItems.get(pos).setLoading(true);

                cartItemsAdapter.notifyItemChanged(pos);

                decreaseItemQuantity(pos);

                break;

            case R.id.dismiss:

                // The key is recorded first, so rebuilding notices after the next fetch leaves
                // this notice out.
                dismissedNoticeKeys.add(noticeList.get(pos).getKey());

                noticeList.remove(pos);

                noticeAdapter.notifyItemRemoved(pos);

                // Rebinds the rows after the removed one, so the positions they report stay in
                // step with noticeList.
                noticeAdapter.notifyItemRangeChanged(pos, noticeList.size());

                break;


        }

    }

    @Override
    public void onItemLongClick(int pos, int code, View view) {

    }


    /**
     * Callback from LoginBottomSheet, which relies on checkoutLoginDialog having been set in
     * onCheckoutClicked. The sheet is closed first. True opens login, which returns to checkout
     * through onActivityResult; false opens checkout directly.
     */
    @Override
    public void onSeenChanged(boolean isSeen) {

        checkoutLoginDialog.dismiss();

        if (isSeen) {

            openLogin();

        } else {

            openCheckout();
        }

    }


    /**
     * On any reply the row at incrementIndex stops loading. A non-null response refetches the
     * whole cart so totals, notices and shipping are rebuilt; null shows an error and keeps the
     * old rows.
     */
    private void addItemToCart(AddToCartRequestBody body, final String currentPrice) {


        viewModel.addToCart(body).observe(BasketListActivity.this, new Observer<AddToCartResponseModel>() {
            @Override
            public void onChanged(@Nullable AddToCartResponseModel addToCartResponseModel) {

                cartItems.get(incrementIndex).setLoading(false);

                cartItemsAdapter.notifyItemChanged(incrementIndex);

                if (addToCartResponseModel != null) {

                    observeCart();

                } else {

                    Snackbar.make(findViewById(R.id.root), R.string.we_can_not_add_item, Snackbar.LENGTH_LONG).show();

                }

            }
        });

    }

    /**
     * Logged-in users go straight to payment. Everyone else gets the bottom sheet, whose choice
     * arrives in onSeenChanged.
     */
    public void onCheckoutClicked() {

        if (AppUtils.isLoggedIn()) {

            openCheckout();

        } else {

            checkoutLoginDialog = new LoginBottomSheet();

            checkoutLoginDialog.setListener(BasketListActivity.this);

            checkoutLoginDialog.show(getSupportFragmentManager(), checkoutLoginDialog.getTag());

        }

    }

    /**
     * Only a successful result from the login request continues to checkout. Any other request or
     * a cancelled result leaves the user on the cart.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if (Activity.RESULT_OK == resultCode) {

            if (requestCode == RequestCode.LOGIN.getCode()) {

                openCheckout();
            }

        }

    }

    public void openLogin() {

        startActivityForResult(new Intent(BasketListActivity.this, RegisterLoginActivity.class), RequestCode.LOGIN.getCode());

    }

    /**
     * Hands payment the shipping cost, the subtotal before coupons, the items, the shipping list
     * and the coupons. The discount text and amount are added only while the discount container is
     * visible, that is, after a coupon was accepted and before the next reset.
     */
    private void openCheckout() {

        final Intent intent = new Intent(BasketListActivity.this, PaymentActivity.class);
        intent.putExtra("shipping_key", shippingCost);
        intent.putExtra("total_amount_key", cartSubtotal());
        intent.putExtra("basket_item_key", (Serializable) cartItems);
        intent.putExtra("shipping_methods_key", (Serializable) shippingMethods);
        intent.putExtra("used_coupon_key", (Serializable) usedCoupons);
        if (binding.discountContainer.getVisibility() == View.VISIBLE) {
            intent.putExtra("discount_des_key", binding.discountDescriptionText.getText().toString());
            intent.putExtra("discount_amount_key", couponDiscountTotal());
        }
        startActivity(intent);

    }


    /**
     * Replaces the contents of shippingMethods and builds a new adapter. The adapter receives the
     * free-shipping flag when it is built, so this is called again after coupons change to refresh
     * it.
     */
    private void showShippingMethods(List<ShippingResponse> methods) {

        shippingMethods.clear();

        shippingMethods.addAll(methods);

        binding.shippingRecycler.setLayoutManager(new LinearLayoutManager(BasketListActivity.this, RecyclerView.VERTICAL, false));

        binding.shippingRecycler.setHasFixedSize(true);

        binding.shippingRecycler.setNestedScrollingEnabled(false);

        shippingMethodsAdapter = new ShippingAdapter(methods, hasFreeShippingCoupon());

        shippingMethodsAdapter.setListener(BasketListActivity.this);

        binding.shippingRecycler.setAdapter(shippingMethodsAdapter);

    }


    /**
     * Sends the effective quantity minus one, so an over-stocked line drops below the stock rather
     * than one below the stale quantity. Example: quantity 5 with stock 3 sends 2.
     */
    private void decreaseItemQuantity(final int pos) {

        viewModel.updateCartItem(buildUpdateCartBody(effectiveQuantity(cartItems.get(pos)) - 1, cartItems.get(pos).getKey())).observe(BasketListActivity.this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String reply) {

                cartItems.get(decreaseIndex).setLoading(false);

                cartItemsAdapter.notifyItemChanged(decreaseIndex);

                if (reply != null) {

                    observeCart();

                } else {

                    Snackbar.make(findViewById(R.id.root), getString(R.string.failed_message), Snackbar.LENGTH_LONG).show();

                }


            }
        });

    }


    // Quantity that can actually be bought, limited by the available stock.
    private int effectiveQuantity(CartItemsResponseModel item) {
        // Example: stock 3 with quantity 5 gives 3. Stock 0 gives 0, and cartSubtotal skips such
        // rows before dividing by this value.
        return item.getStockQuantity() >= item.getQuantity() ? item.getQuantity() : item.getStockQuantity();
    }

    /**
     * Body that sets an absolute quantity on the cart line identified by its key.
     */
    private UpdateItemCartRequestBody buildUpdateCartBody(int quantity, String key) {

        final UpdateItemCartRequestBody body = new UpdateItemCartRequestBody();

        body.setQuantity(quantity);

        body.setCartItemKey(key);

        return body;

    }

    private AddToCartRequestBody buildAddToCartBody(String productId) {

        final AddToCartRequestBody body = new AddToCartRequestBody();

        body.setProductId(productId);

        body.setQuantity(1);

        return body;

    }


    /**
     * Refills cartItems from the map, then classifies each row, and the first matching case wins.
     * The cases are zero stock, stock below quantity, and a unit price (line total divided by
     * quantity) that differs from the listed price. The first two also queue a SyncCart correction
     * with the row's index; a price change only produces a notice. Dismissed keys get no notice
     * but still queue their correction.
     */
    private List<NoticeBasketModel> buildNotices(HashMap<String, CartItemsResponseModel> cartItemsMap) {

        final List<NoticeBasketModel> list = new LinkedList<>();

        final List<CartItemsResponseModel> items = refreshCartItems(cartItemsMap);

        // Cleared here so each fetch queues corrections only for the current rows, sent from the
        // first.
        syncCartList.clear();
        syncIndex = 0;

        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getStockQuantity() == 0) {

                NoticeBasketModel model = new NoticeBasketModel();
                model.setOutOfStuck(true);
                model.setKey(items.get(i).getKey());
                String noStockText = String.format(Locale.ENGLISH, "%s %s %s", getString(R.string.product_stock), items.get(i).getProductName(), getString(R.string.no_stock_text));
                model.setDescription(noStockText);
                addNoticeIfNew(items.get(i).getKey(), model, list);

                SyncCart cart = new SyncCart();
                cart.setQuantity(0);
                cart.setPosition(i);
                syncCartList.add(cart);

            } else if (items.get(i).getStockQuantity() < items.get(i).getQuantity()) {

                NoticeBasketModel model = new NoticeBasketModel();
                model.setOutOfStuck(false);
                model.setKey(items.get(i).getKey());
                String countLack = String.format(Locale.ENGLISH, "%s %s %s", getString(R.string.stock), items.get(i).getProductName(), getString(R.string.change_stock_text_part_2));
                model.setDescription(countLack);
                addNoticeIfNew(items.get(i).getKey(), model, list);

                SyncCart cart = new SyncCart();
                cart.setQuantity(items.get(i).getStockQuantity());
                cart.setPosition(i);
                syncCartList.add(cart);

            } else if (items.get(i).getLineTotal() / items.get(i).getQuantity() != Long.parseLong(items.get(i).getPrice())) {

                NoticeBasketModel model = new NoticeBasketModel();
                model.setOutOfStuck(false);
                model.setKey(items.get(i).getKey());
                String priceChange = String.format(Locale.ENGLISH, "%s %s %s %s %s %s %s", getString(R.string.product_price),
                        items.get(i).getProductName(),
                        getString(R.string.from),
                        String.format(Locale.ENGLISH, "%s %s",
                                PriceFormatter.format(DigitConverter.convert(String.valueOf(items.get(i).getLineTotal() / effectiveQuantity(items.get(i))))),
                                PriceFormatter.getCurrencySymbol()),
                        getString(R.string.to_text),
                        String.format(Locale.ENGLISH, "%s %s",
                                PriceFormatter.format(DigitConverter.convert(items.get(i).getPrice())), PriceFormatter.getCurrencySymbol()),
                        getString(R.string.change_price_text_part_2)
                );
                model.setDescription(priceChange);
                addNoticeIfNew(items.get(i).getKey(), model, list);
            }

        }

        return list;

    }

    private void addNoticeIfNew(String key, NoticeBasketModel model, List<NoticeBasketModel> list) {

        // The notice is left out when its key was dismissed; the caller still queues any
        // correction for that row.
        if (!isNoticeDismissed(key)) {
            list.add(model);
        }

    }

    private boolean isNoticeDismissed(String key) {

        for (int i = 0; i < dismissedNoticeKeys.size(); i++) {

            if (dismissedNoticeKeys.get(i).equals(key)) {

                return true;
            }

        }

        return false;
    }


    /**
     * Sends the correction at syncIndex. The reply handler in updateCartItem advances the cursor.
     */
    private void syncNextCartItem() {

        updateCartItem(syncCartList.get(syncIndex).getPosition(), syncCartList.get(syncIndex).getQuantity());

    }

    /**
     * Rows follow the HashMap's key iteration order, which can differ between fetches. The same
     * cartItems object is cleared, refilled and returned.
     */
    private List<CartItemsResponseModel> refreshCartItems(HashMap<String, CartItemsResponseModel> cartItemsMap) {


        cartItems.clear();

        for (String key : cartItemsMap.keySet()) {
            cartItems.add(cartItemsMap.get(key));
        }

        return cartItems;
    }


    private void observeCart() {

        // Each call registers a new observer on a fresh fetch. A non-null map rebuilds the rows,
        // shipping and notices and then re-enables taps; null leaves the screen unchanged.
        viewModel.fetchCartItems().observe(BasketListActivity.this, new Observer<HashMap<String, CartItemsResponseModel>>() {
            @Override
            public void onChanged(@Nullable HashMap<String, CartItemsResponseModel> cartItemsMap) {

                if (cartItemsMap != null) {

                    showCartContent(cartItemsMap);

                    showNotices(cartItemsMap);

                    actionsEnabled = true;

                }

            }
        });

    }

    // Brings the cart item quantity in line with the stock, then continues with the next pending item.
    private void updateCartItem(final int position, int quantity) {

        // On a non-null reply it moves to the next queued correction, or clears the queue when
        // none remain. A null reply stops the chain with syncIndex left where it was. The cart is
        // not refetched afterwards, so rows keep their pre-sync values, and exceptions in the
        // handler are swallowed.
        viewModel.updateCartItem(buildUpdateCartBody(quantity, cartItems.get(position).getKey())).observe(BasketListActivity.this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String reply) {

                if (reply != null) {

                    try{

                        syncIndex++;

                        if (syncIndex < syncCartList.size()) {

                            syncNextCartItem();

                        } else {

                            syncIndex = 0;

                            syncCartList.clear();

                        }

                    }catch (final Exception ignored){

                    }


                }

            }
        });

    }


    // Gives the user five seconds to undo before the item is removed.
    private void startDeleteCountdown(final int position) {

        // Checkout cannot start while a delete is pending; onFinish or cancelDeleteCountdown make
        // the button clickable again.
        binding.checkoutButton.setClickable(false);

        binding.deleteProgressLayout.setVisibility(View.VISIBLE);

        binding.deleteProgressView.setMaxProgress(5.0);

        binding.deleteProgressView.setCurrentProgress(5.0);

        // Any previous timer is stopped, so only one countdown drives the progress view.
        if (countDownTimer != null)
            countDownTimer.cancel();


        // Five seconds with one-second ticks. onTick shows the seconds left; for example 3200 ms
        // shows 3.2.
        countDownTimer = new CountDownTimer(5000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                binding.deleteProgressView.setCurrentProgress(millisUntilFinished / (float) 1000);

            }

            @Override
            public void onFinish() {

                binding.deleteProgressView.setCurrentProgress(0);

                binding.deleteProgressLayout.setVisibility(View.GONE);

                // Coupons are cleared before the line is removed, because the subtotal changes.
                resetCouponState();

                deleteIndex = position;

                cartItems.get(position).setLoading(true);

                cartItemsAdapter.notifyItemChanged(position);

                // The request uses the cart key read at finish time. deleteIndex lets the reply
                // clear this row's spinner.
                observeItemDeletion(cartItems.get(position).getKey());

                binding.checkoutButton.setClickable(true);

            }

        }.start();

    }


    private void observeItemDeletion(final String key) {

        // Whatever the reply, even null, this removes the item's notice, clears the row spinner
        // and refetches the cart. A successful refetch also re-enables taps.
        viewModel.removeCartItem(key).observe(BasketListActivity.this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String reply) {

                removeNoticeByKey(key);

                cartItems.get(deleteIndex).setLoading(false);

                cartItemsAdapter.notifyItemChanged(deleteIndex);

                observeCart();


            }
        });

    }


    /**
     * Removes only the first notice with the key, then rebinds later rows as the dismiss action
     * does.
     */
    private void removeNoticeByKey(String key) {

        for (int i = 0; i < noticeList.size(); i++) {

            if (noticeList.get(i).getKey().equals(key)) {

                noticeList.remove(i);

                noticeAdapter.notifyItemRemoved(i);

                noticeAdapter.notifyItemRangeChanged(i, noticeList.size());

                break;

            }

        }

    }


    /**
     * Builds the summary followed by one block per item: name, quantity, line subtotal and product
     * link.
     */
    private String buildShareText() {

        String myText = basketSummaryText() + "\n";

        for (int i = 0; i < cartItems.size(); i++) {

            final String item = String.format(Locale.ENGLISH, "%s \n%s %s \n%s %s \n%s",
                    cartItems.get(i).getProductName(),
                    DigitConverter.convert(String.valueOf(cartItems.get(i).getQuantity())),
                    getString(R.string.adad),
                    PriceFormatter.format(DigitConverter.convert(String.valueOf(cartItems.get(i).getLineSubtotal()))),
                    getString(R.string.toman),
                    cartItems.get(i).getProduct_url());

            myText = myText + " \n " + item;
        }

        return myText;
    }

    private String basketSummaryText() {

        // Unless a free-shipping coupon is applied, this reads shippingMethods.get(0), so shipping
        // must have loaded. Method id 3 shows only its title; any other shows its title and cost.
        return String.format(Locale.ENGLISH, "%s \n%s %s %s \n%s %s\n%s",
                getString(R.string.your_basket),
                getString(R.string.tedadd_dot),
                totalQuantityText(),
                getString(R.string.item_text),
                PriceFormatter.format(DigitConverter.convert(String.valueOf(cartSubtotal()))),
                getString(R.string.toman),
                hasFreeShippingCoupon() ? getString(R.string.free_shipping) :
                        shippingMethods.get(0).getId() == 3 ? shippingMethods.get(0).getTitle() :
                                String.format(Locale.ENGLISH, "%s: %s %s",
                                        shippingMethods.get(0).getTitle(),
                                        PriceFormatter.format(DigitConverter.convert(String.valueOf(shippingMethods.get(0).getSettings().getCost().getValue()))),
                                        getString(R.string.toman)
                                )
        );

    }


    /**
     * Skips rows with zero stock. When a row's unit price (line total divided by effective
     * quantity) differs from its listed price, it counts listed price times effective quantity;
     * otherwise it counts the line total. Example: listed 120000 with a total of 300000 for 3 adds
     * 360000. An empty cart gives 0.
     */
    private Long cartSubtotal() {

        Long subtotal = 0L;

        if (cartItems.size() != 0) {

            for (int i = 0; i < cartItems.size(); i++) {

                if (cartItems.get(i).getStockQuantity() != 0) {

                    if (cartItems.get(i).getLineTotal() / effectiveQuantity(cartItems.get(i)) != Long.parseLong(cartItems.get(i).getPrice())) {
                        subtotal = subtotal + Long.parseLong(cartItems.get(i).getPrice()) * effectiveQuantity(cartItems.get(i));
                    } else {
                        subtotal = subtotal + cartItems.get(i).getLineTotal();
                    }

                }
            }
        }

        return subtotal;

    }

    /**
     * An empty map shows the empty state and hides the summary details. Otherwise a new adapter is
     * built over the refreshed cartItems, and shipping options are fetched, which also fills the
     * summary.
     */
    private void showCartContent(HashMap<String, CartItemsResponseModel> cartItemsMap) {

        binding.progressBar.setVisibility(View.GONE);

        if (cartItemsMap.size() == 0) {

            binding.emptyStateView.setVisibility(View.VISIBLE);

            binding.summaryCard.setVisibility(View.VISIBLE);

            binding.summaryLayout.setVisibility(View.GONE);

        } else {

            binding.checkoutButton.setVisibility(View.VISIBLE);

            cartItemsAdapter = new CartItemsAdapter(refreshCartItems(cartItemsMap));

            binding.cartRecycler.setAdapter(cartItemsAdapter);

            cartItemsAdapter.setListener(BasketListActivity.this);

            observeShippingMethods();

        }

    }

    /**
     * The old list is cleared before it is replaced and a new adapter is built. Corrections start
     * only after buildNotices has filled syncCartList.
     */
    private void showNotices(final HashMap<String, CartItemsResponseModel> cartItemsMap) {

        noticeList.clear();

        noticeList = buildNotices(cartItemsMap);

        noticeAdapter = new NoticeBasketAdapter(noticeList);

        noticeAdapter.setListener(BasketListActivity.this);

        binding.noticeRecycler.setAdapter(noticeAdapter);

        binding.noticeRecycler.setLayoutManager(new LinearLayoutManager(BasketListActivity.this, RecyclerView.VERTICAL, false));

        if (syncCartList.size() != 0) {
            syncNextCartItem();
        }

    }


    /**
     * Sums the stored quantities, not the stock-limited ones, so over-stocked lines count at their
     * requested quantity.
     */
    private String totalQuantityText() {

        int quantity = 0;

        for (int i = 0; i < cartItems.size(); i++) {

            quantity = quantity + cartItems.get(i).getQuantity();

        }

        return DigitConverter.convert(String.valueOf(quantity));
    }


    private void observeShippingMethods() {

        // A zero subtotal, for example when every row is out of stock, skips the fetch and leaves
        // the summary and shipping list as they were.
        if (cartSubtotal() == 0L) {
            return;
        }

        viewModel.fetchShippingOptions().observe(BasketListActivity.this, new Observer<List<ShippingResponse>>() {
            @Override
            public void onChanged(@Nullable List<ShippingResponse> shippingResponses) {

                // Shows the bare subtotal first; later steps replace it when shipping is added.
                binding.finalPriceText.setText(String.format(Locale.ENGLISH, "%s %s",
                        PriceFormatter.format(DigitConverter.convert(String.valueOf(cartSubtotal()))),
                        getString(R.string.toman)));

                if (shippingResponses != null) {


                    List<ShippingResponse> enableMethods = new LinkedList<>();

                    for (int i = 0; i < shippingResponses.size(); i++) {

                        // The id 4 cost is read whether or not that method is enabled.
                        if (shippingResponses.get(i).getId() == 4) {

                            shippingCost = shippingResponses.get(i).getSettings().getCost().getValue();

                        }

                        if (shippingResponses.get(i).isEnabled())
                            enableMethods.add(shippingResponses.get(i));
                    }

                    List<ShippingResponse> finalMethods = new LinkedList<>();

                    // Enabled methods are kept in order until id 3 is met with a subtotal above
                    // its minimum; that method is kept and the rest are dropped. Example: enabled
                    // [3, 4] with subtotal 500000 and minimum 300000 gives [3]. Enabled [4, 3]
                    // gives [4, 3].
                    for (int i = 0; i < enableMethods.size(); i++) {

                        if (enableMethods.get(i).getId() == 3 && cartSubtotal() > enableMethods.get(i).getSettings().getMinAmount().getValue()) {

                            finalMethods.add(enableMethods.get(i));

                            break;

                        } else {

                            finalMethods.add(enableMethods.get(i));
                        }

                    }

                    // With exactly two methods, any with id 3 is dropped and the final price adds
                    // shippingCost. Example: [4, 3] becomes [4], showing subtotal plus
                    // shippingCost.
                    if (finalMethods.size() == 2) {

                        List<ShippingResponse> nonFreeMethods = new LinkedList<>();

                        for (int i = 0; i < finalMethods.size(); i++) {

                            if (finalMethods.get(i).getId() != 3) {
                                nonFreeMethods.add(finalMethods.get(i));
                            }

                        }

                        finalMethods.clear();

                        finalMethods.addAll(nonFreeMethods);

                        binding.finalPriceText.setText(String.format(Locale.ENGLISH, "%s %s",
                                PriceFormatter.format(DigitConverter.convert(String.valueOf(cartSubtotal() + shippingCost))),
                                getString(R.string.toman)));
                    }

                    binding.summaryTitle.setVisibility(View.VISIBLE);

                    binding.summaryDivider.setVisibility(View.VISIBLE);

                    binding.summaryTotalText.setText(String.format(Locale.ENGLISH, "%s %s",
                            PriceFormatter.format(DigitConverter.convert(String.valueOf(cartSubtotal()))),
                            getString(R.string.toman)));

                    selectedShippingMethods.clear();

                    selectedShippingMethods.addAll(finalMethods);

                    showShippingMethods(selectedShippingMethods);

                    // Checkout becomes enabled only once shipping options have arrived.
                    binding.checkoutButton.setEnabled(true);

                    binding.summaryCard.setVisibility(View.VISIBLE);

                    binding.summaryLayout.setVisibility(View.VISIBLE);

                }

            }
        });

    }


    public void onApplyCouponClick() {

        // Empty input shows a warning and sends no request.
        if (TextUtils.isEmpty(binding.couponInput.getText().toString())) {

            Snackbar.make(binding.rootView, getString(R.string.empty_coupon_code), Snackbar.LENGTH_SHORT).show();

        } else {

            applyCoupon();
        }

    }


    /**
     * Fetches coupons for the typed code and uses only the first entry. The checks run in order,
     * and each failure shows a message and stops. They are: an expired date, a code already
     * applied, usage at its limit, an individual-use coupon already applied, a new individual-use
     * coupon while others are applied, a subtotal not above the minimum, and a free-shipping-only
     * coupon while method id 3 is first. On success the coupon is stored and the discount and
     * final price are shown.
     */
    private void applyCoupon() {

        binding.progressBar.setVisibility(View.VISIBLE);

        final ApiService service = ApiClientFactory.getInstance().createAuthService(ApiService.class);

        service.getCoupons(binding.couponInput.getText().toString()).enqueue(new ApiCallback<List<CouponResponse>>() {
            @Override
            public void showError(Call<List<CouponResponse>> call, Throwable throwable, String msg) {

                binding.progressBar.setVisibility(View.GONE);

                Snackbar.make(binding.rootView, getString(R.string.error_failed_message), Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void showResult(Call<List<CouponResponse>> call, Response<List<CouponResponse>> response, String metaData) {

                binding.progressBar.setVisibility(View.GONE);

                if (response.body() != null && response.body().size() > 0 && response.body().get(0) != null) {

                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

                    Date currentDate = new Date();

                    try {

                        // A date that fails to parse is ignored, and the coupon goes on to the
                        // next checks.
                        if (currentDate.after(dateFormat.parse(response.body().get(0).getDateExpires()))) {

                            Snackbar.make(binding.rootView, "کد تخفیف منقضی شده است", Snackbar.LENGTH_SHORT).show();

                            return;
                        }
                    } catch (final Exception ignored) {
                    }

                    boolean error = false;

                    for (int i = 0; i < usedCoupons.size(); i++) {

                        if (usedCoupons.get(i).getCode().equals(response.body().get(0).getCode())) {

                            Snackbar.make(binding.rootView, "این کد تخفیف قبلا استفاده شده است", Snackbar.LENGTH_SHORT).show();

                            error = true;

                        }

                    }

                    if (error) {

                        return;
                    }

                    // An empty limit means no cap. Example: a usage count of 5 with limit "5" is
                    // rejected.
                    if (!TextUtils.isEmpty(response.body().get(0).getUsageLimit())) {

                        if (response.body().get(0).getUsageCount() >= Integer.parseInt(response.body().get(0).getUsageLimit())) {

                            Snackbar.make(binding.rootView, "سقف استفاده از این کد پر شده است", Snackbar.LENGTH_SHORT).show();

                            return;
                        }

                    }

                    boolean hasIndividual = false;

                    for (int i = 0; i < usedCoupons.size(); i++) {

                        if (usedCoupons.get(i).isIndividualUse()) {

                            hasIndividual = true;
                            break;

                        } else {

                            hasIndividual = false;
                        }

                    }

                    if (hasIndividual) {

                        Snackbar.make(binding.rootView, "امکان استفاده همزمان با این کد تخفیف وجود ندارد", Snackbar.LENGTH_SHORT).show();

                        return;
                    }

                    if (usedCoupons.size() != 0 && response.body().get(0).isIndividualUse()) {

                        Snackbar.make(binding.rootView, "امکان استفاده همزمان با این کد تخفیف وجود ندارد", Snackbar.LENGTH_SHORT).show();

                        return;
                    }


                    // A minimum of 0 means no minimum. A subtotal equal to the minimum is also
                    // rejected, for example 200000 against a minimum of 200000.
                    if (response.body().get(0).getMinimumAmount() != 0 && response.body().get(0).getMinimumAmount() >= cartSubtotal()) {

                        Snackbar.make(binding.rootView, String.format(Locale.ENGLISH, "%s %s %s",
                                "برای استفاده از این کوپن حداقل مبلغ سفارش می بایست",
                                PriceFormatter.format(DigitConverter.convert(String.valueOf(response.body().get(0).getMinimumAmount()))),
                                "تومان باشد"
                        ), Snackbar.LENGTH_SHORT).show();

                        return;

                    }

                    // Reads the first selected method, so shipping must have loaded. A coupon that
                    // only gives free shipping is refused while method id 3 is first.
                    if (selectedShippingMethods.get(0).getId() == 3 && response.body().get(0).isFreeShipping() &&
                            !response.body().get(0).getDiscountType().equals("fixed_cart") && !response.body().get(0).getDiscountType().equals("percent")) {

                        Snackbar.make(binding.rootView, "امکان استفاده از این کد تخفیف وجود ندارد", Snackbar.LENGTH_SHORT).show();

                        return;

                    }

                    usedCoupons.add(response.body().get(0));

                    discountDescription = "";

                    // The shipping list is rebuilt so its adapter picks up the free-shipping flag.
                    // With an amount as well, the final price is subtotal minus discount with no
                    // shipping; without one, it is just the subtotal.
                    if (response.body().get(0).isFreeShipping()) {

                        showShippingMethods(selectedShippingMethods);

                        if (response.body().get(0).getDiscountType().equals("fixed_cart") || response.body().get(0).getDiscountType().equals("percent")) {

                            discountDescription = "ارسال رایگان" + " + " + response.body().get(0).getCode();

                            binding.discountLabel.setVisibility(View.VISIBLE);
                            binding.discountAmountText.setVisibility(View.VISIBLE);
                            binding.discountSeparator.setVisibility(View.VISIBLE);

                            binding.discountAmountText.setText(String.format(Locale.ENGLISH, "%s %s",
                                    PriceFormatter.format(DigitConverter.convert(String.valueOf(couponDiscountTotal()))),
                                    "تومان"));

                            binding.finalPriceText.setText(String.format(Locale.ENGLISH, "%s %s",
                                    PriceFormatter.format(DigitConverter.convert(String.valueOf(cartSubtotal() - couponDiscountTotal()))),
                                    getString(R.string.toman)));


                        } else {

                            binding.finalPriceText.setText(String.format(Locale.ENGLISH, "%s %s",
                                    PriceFormatter.format(DigitConverter.convert(String.valueOf(cartSubtotal()))),
                                    getString(R.string.toman)));

                            discountDescription = "ارسال رایگان";

                        }

                    } else if (response.body().get(0).getDiscountType().equals("fixed_cart") || response.body().get(0).getDiscountType().equals("percent")) {

                        // For a coupon that gives only an amount, shipping is added back unless
                        // the first method is id 3. Example: subtotal 500000 with 10 percent off
                        // gives 50000, and shipping 30000 gives a final price of 480000.
                        discountDescription = response.body().get(0).getCode();

                        binding.discountLabel.setVisibility(View.VISIBLE);
                        binding.discountAmountText.setVisibility(View.VISIBLE);
                        binding.discountSeparator.setVisibility(View.VISIBLE);

                        binding.discountAmountText.setText(String.format(Locale.ENGLISH, "%s %s",
                                PriceFormatter.format(DigitConverter.convert(String.valueOf(couponDiscountTotal()))),
                                "تومان"));

                        binding.finalPriceText.setText(String.format(Locale.ENGLISH, "%s %s",
                                PriceFormatter.format(DigitConverter.convert(String.valueOf(cartSubtotal() - couponDiscountTotal() + (selectedShippingMethods.get(0).getId() != 3 ? shippingCost : 0L)))),
                                getString(R.string.toman)));


                    }

                    binding.discountDescriptionText.setText(discountDescription);

                    binding.discountContainer.setVisibility(View.VISIBLE);


                } else {

                    Snackbar.make(binding.rootView, "کد تخفیف نامعتبر است", Snackbar.LENGTH_SHORT).show();
                }


            }
        });

    }

    /**
     * Restores checkout and taps and hides the progress. It relies on a countdown having been
     * started, since countDownTimer is used without a null check.
     */
    public void cancelDeleteCountdown() {

        binding.checkoutButton.setClickable(true);

        countDownTimer.cancel();

        binding.deleteProgressLayout.setVisibility(View.GONE);

        actionsEnabled = true;

    }

    public void resetCouponState() {

        // Before shipping has loaded this returns at once, so coupons are kept until then.
        if (selectedShippingMethods == null || selectedShippingMethods.size() == 0)
            return;

        usedCoupons.clear();
        binding.discountContainer.setVisibility(View.GONE);
        binding.discountAmountText.setVisibility(View.GONE);
        binding.discountLabel.setVisibility(View.GONE);
        binding.discountSeparator.setVisibility(View.GONE);

        binding.discountDescriptionText.setText("");

        // After clearing, the final price is the subtotal plus shippingCost, unless the first
        // method is id 3. The shipping list is rebuilt so the free-shipping state is dropped.
        if (selectedShippingMethods.get(0).getId() == 3) {

            binding.finalPriceText.setText(String.format(Locale.ENGLISH, "%s %s",
                    PriceFormatter.format(DigitConverter.convert(String.valueOf(cartSubtotal()))),
                    getString(R.string.toman)));

        } else {

            binding.finalPriceText.setText(String.format(Locale.ENGLISH, "%s %s",
                    PriceFormatter.format(DigitConverter.convert(String.valueOf(cartSubtotal() + shippingCost))),
                    getString(R.string.toman)));
        }

        showShippingMethods(selectedShippingMethods);
    }

    /**
     * Sums over all applied coupons. "fixed_cart" adds its amount; "percent" adds amount times
     * subtotal divided by 100 with integer division. Example: 10 percent of 255005 adds 25500.
     */
    private Long couponDiscountTotal() {

        Long amount = 0L;

        for (int i = 0; i < usedCoupons.size(); i++) {

            if (usedCoupons.get(i).getDiscountType().equals("fixed_cart")) {

                amount = amount + usedCoupons.get(i).getAmount();
            }

            if (usedCoupons.get(i).getDiscountType().equals("percent")) {

                amount = amount + ((usedCoupons.get(i).getAmount() * cartSubtotal()) / 100);

            }

        }
        return amount;
    }


    /**
     * True as soon as any applied coupon grants free shipping.
     */
    private boolean hasFreeShippingCoupon() {

        for (int i = 0; i < usedCoupons.size(); i++) {

            if (usedCoupons.get(i).isFreeShipping()) {
                return true;
            }

        }

        return false;

    }


    /**
     * The binding and view model are set before observeCart, because its callbacks use both. The
     * metrics are filled before the summary click reads the screen density.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(BasketListActivity.this, R.layout.activity_basket_list);
        binding.setActivity(this);
        viewModel = ViewModelProviders.of(BasketListActivity.this).get(CartViewModel.class);
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        binding.toolbar.backText.setText(getString(R.string.back));
        binding.cartRecycler.setHasFixedSize(true);
        binding.cartRecycler.setLayoutManager(new LinearLayoutManager(BasketListActivity.this, RecyclerView.VERTICAL, false));

        // Dismissed notices are tracked only for this activity instance and start empty.
        dismissedNoticeKeys.clear();

        setupBackButtons();

        observeCart();

        binding.summaryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (summaryExpanded) {

                    summaryExpanded = false;
                    binding.expandArrow.setRotation(0.0f);
                    // Heights are converted from dp to pixels with rounding. Example: density 2.0
                    // gives 96 px collapsed and 304 px expanded.
                    AppUtils.animateHeight(binding.summaryCard, 500, (int) (48 * displayMetrics.density + 0.5));


                } else {

                    binding.expandArrow.setRotation(180f);
                    summaryExpanded = true;
                    AppUtils.expandView(binding.summaryCard, 500, (int) (152 * displayMetrics.density + 0.5));

                }
            }
        });
    }


    private void setupBackButtons() {
        binding.toolbar.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * The subject is the summary alone; the text repeats the summary followed by the item lines.
     * Both need shipping loaded unless a free-shipping coupon is applied.
     */
    public void shareBasket() {

        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, basketSummaryText());
        shareIntent.putExtra(Intent.EXTRA_TEXT, buildShareText());
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_your_basket_i)));
    }

}
