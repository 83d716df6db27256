/*
 * Shows one product's page. The product comes from the intent extras (looked up by SKU or by id)
 * or, with neither flag set, from the SelectedItems selection, and bindProduct then fills images,
 * thumbnails, prices, stock, expiry and the sale countdown into the data-bound layout. The static
 * product field is the state nearly every method reads, including the static binding adapter, so
 * it must be set before any bind step runs. Cart and wish-list actions go through
 * CartActionViewModel LiveData, and each successful add refreshes the basket badge through
 * observeBasket. A scroll listener slides the bottom bar up, and a coupon banner appears for
 * guests or for customers the server reports as not paying.
 */
package ir.galreren.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.adapter.BooleanListAdapter;
import adapter.DescriptionPagerAdapter;
import app.adapter.ProductImagePagerAdapter;
import app.adapter.QuantityAdapter;

import app.common.AppUtils;
import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.common.PriceFormatter;
import app.common.SelectedItems;

import app.databinding.ProductPageBinding;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import app.ui.Prefs;

import viewmodels.CartActionViewModel;

import request.RequestCode;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.model.AddressResponse;
import ir.galreren.model.ConfigModel;
import ir.galreren.model.LoginResponseModel;
import ir.galreren.model.ProductModel;
import ir.galreren.network.requestbody.AddToCartRequestBody;
import ir.galreren.util.CustomScrollView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Response;

/**
 * onItemClick handles clicks from product lists by indexing into the products field with the
 * clicked position.
 */
public class ProductPageActivity extends BaseActivity implements ItemClickListener {
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    ProductPageBinding binding;
    private CartActionViewModel viewModel;
    /**
     * Quantity added by onAddToCartClick, always at least 1, because the spinner listener stores
     * its selected position plus one.
     */
    private int quantity = 1;
    /**
     * Static, so the static setupViewPager binding adapter can read it. It is set in onCreate or
     * in a load callback, and because it is shared by every instance, the page that set it last
     * wins.
     */
    public static ProductModel product;
    private boolean getProductInfo = false;
    private boolean getProductInfoBySku = false;
    private String productId = "";
    private String productSku = "";
    /**
     * Read only by onItemClick, whose position argument must be a valid index into this list.
     */
    private List<ProductModel> products = new LinkedList<>();
    private String productName = "";
    /**
     * One flag per product image, with exactly one true at the current slider page; the same list
     * backs thumbnailAdapter, so changes need notifyDataSetChanged to appear.
     */
    private List<Boolean> selectedImages;
    private BooleanListAdapter thumbnailAdapter;
    /**
     * Static because the static binding adapter and the load callbacks both replace it.
     */
    private static DescriptionPagerAdapter pagerAdapter;
    private int position = 0;
    /**
     * The running sale countdown, cancelled when the page is destroyed.
     */
    private CountDownTimer saleCountdown;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        product = null;

        // The metrics must be filled before dpToPx and setupImages read density and width from
        // them.
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_page);
        // Binding variables are set before the product is bound so that layout expressions can use
        // them.
        binding.setActivity(this);
        binding.setFragmentManager(getSupportFragmentManager());
        // The SKU flag is tested first, so it wins when both flags are true.
        getProductInfo = getIntent().getBooleanExtra("is_get_product_info_key", false);
        getProductInfoBySku = getIntent().getBooleanExtra("is_get_product_info_by_sku_key", false);
        initViewModel();
        if (getProductInfoBySku) {
            productSku = getIntent().getStringExtra("product_sku_key");
            loadProductBySku(productSku);
        } else if (getProductInfo) {
            productId = getIntent().getStringExtra("product_id_key");
            loadProductById(productId);
        } else {
            // With no flag set, the caller must have stored a product in SelectedItems; that
            // product is bound synchronously, while the other two branches bind when their request
            // finishes.
            product = SelectedItems.getSelectedProduct();
            productId = product.getId();
            bindProduct();
        }
        // colorText is a swipe hint that stays shown until markNoticeShown records that the label
        // was seen.
        if (!Prefs.isLabelSlide())
            binding.colorText.setVisibility(View.VISIBLE);
        // Thresholds in pixels: at density 2 these are 1344 and 144, and onScrollChanged uses them
        // to slide the bottom bar.
        int topScrollLimit = AppUtils.dpToPx(displayMetrics, 672);
        int cartBottomHeight = AppUtils.dpToPx(displayMetrics, 72);
        binding.scrollView.setScrollViewListener((scrollView, x, y, oldX, oldY) -> {
            onScrollChanged(topScrollLimit, cartBottomHeight, scrollView, x, y, oldX, oldY);
        });
        // Banner gating: a cached paying customer or a disabled isStcopuon config flag ends setup
        // with no banner and no click handler. Otherwise a logged-in user waits for the server
        // check, while a guest sees the banner at once.
        if (Prefs.isPayingCustomer())
            return;
        // The config is stored as JSON in Prefs and parsed again on each read.
        if (!new Gson().fromJson(Prefs.getConfig(), ConfigModel.class).isStcopuon())
            return;
        if (AppUtils.isLoggedIn()) {
            checkPayingCustomer();
        } else {
            AppUtils.loadImage(new Gson().fromJson(Prefs.getConfig(), ConfigModel.class).getStimage(), binding.navigationLayout.bannerImage);
            binding.navigationLayout.bannerLayout.setVisibility(View.VISIBLE);
        }
        setupOfferClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this on every resume keeps the badge current after the basket is changed on
        // another screen.
        observeBasket();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (saleCountdown != null) saleCountdown.cancel();
    }

    /**
     * Data binding calls this adapter. While a by-id or by-SKU load is pending, product is null
     * and nothing is set here; those callbacks then set up imagePager themselves. Selecting
     * getCount() - 1 opens the last page, so with three pages it picks index 2.
     */
    @BindingAdapter("bind:handler")
    public static void setupViewPager(ViewPager viewPager, ProductPageActivity activity) {
        if (product != null) {
            pagerAdapter = new DescriptionPagerAdapter(activity.getSupportFragmentManager(),
                    product.getDescription());
            viewPager.setOffscreenPageLimit(2);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(pagerAdapter.getCount() - 1);
        }
    }

    /**
     * A guest is sent to login for a result, and onActivityResult retries the wish-list add when
     * login returns RESULT_OK.
     */
    public void onWishClick() {
        if (AppUtils.isLoggedIn()) {
            addToWishList(product.getId(), String.valueOf(AppUtils.getUserId()));
        } else {
            startActivityForResult(new Intent(this, RegisterLoginActivity.class),
                    RequestCode.LOGIN.getCode());
        }
    }

    /**
     * Asks the server for the stored user's customer record and caches isPayingCustomer, so the
     * next onCreate can return early. On failure showError does nothing, the banner stays hidden,
     * and the offer click handler is already attached.
     */
    private void checkPayingCustomer() {
        ApiClientFactory
                .getInstance().createAuthService(ApiService.class)
                .getCustomer(String.valueOf(new Gson().fromJson(Prefs.getUserLogin(), LoginResponseModel.class).getUser().getId())).enqueue(new ApiCallback<AddressResponse>() {
            @Override
            public void showResult(Call<AddressResponse> call, Response<AddressResponse> result, String message) {
                if (result.body() != null) {
                    Prefs.setPayingCustomer(result.body().isIsPayingCustomer());
                    if (result.body().isIsPayingCustomer()) {
                        binding.navigationLayout.bannerLayout.setVisibility(View.GONE);
                    } else {
                        AppUtils.loadImage(new Gson().fromJson(Prefs.getConfig(), ConfigModel.class).getStimage(), binding.navigationLayout.bannerImage);
                        binding.navigationLayout.bannerLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void showError(Call<AddressResponse> call, Throwable t, String message) {
            }
        });
    }

    /**
     * Start and end are GMT timestamps. If either is empty, ratingLayout is hidden. Otherwise the
     * layout is shown, and the timer starts only when the end has not yet passed.
     */
    private void showSaleCountdown(String start, String end) {
        DateFormat dateFormatter = new SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            binding.ratingLayout.setVisibility(View.GONE);
        } else {
            Date endDate;
            try {
                endDate = dateFormatter.parse(end);
                // For an end time one hour ahead the difference is 3,600,000 ms, which is at least
                // zero, so the countdown starts; an unparseable end only logs and starts nothing.
                if (endDate.getTime() - System.currentTimeMillis() >= 0)
                    startCountdown(end);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.ratingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps stock 1 and 2 to a Persian number word and anything else to an empty string;
     * bindProductInfo calls it only when stock is between 1 and 2.
     */
    private String getQuantityText(int stockQuantity) {
        String result = "";
        if (stockQuantity == 1) {
            result = "یک";
        } else if (stockQuantity == 2) {
            result = "دو";
        }
        return result;
    }

    /**
     * Returns the index of the category with the largest id. Ties keep the earlier index, because
     * only a strictly greater id replaces it. An empty list returns -1. For ids 12, 40 and 7 the
     * result is 1.
     */
    private int findLatestCategoryIndex() {
        int resultIndex = -1;
        for (int i = 0; i < product.getCategories().size(); i++) {
            if (resultIndex == -1)
                resultIndex = i;
            else if (product.getCategories().get(resultIndex).getId() < product.getCategories().get(i).getId())
                resultIndex = i;
        }
        return resultIndex;
    }

    private AddToCartRequestBody createCartRequest(String productId, int quantity) {
        AddToCartRequestBody requestBody = new AddToCartRequestBody();
        requestBody.setProductId(productId);
        requestBody.setQuantity(quantity);
        return requestBody;
    }

    /**
     * Joins all brand names with " | ", so brands A and B give "A | B"; an empty list gives an
     * empty string.
     */
    private String joinBrandNames(List<ProductModel.Brand> brands) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < brands.size(); i++) {
            if (i == 0) {
                builder.append(brands.get(i).getName());
            } else {
                builder.append(" | ");
                builder.append(brands.get(i).getName());
            }
        }
        return builder.toString();
    }

    /**
     * Keeps the thumbnail highlight in step with the slider. On each page selection every flag is
     * cleared and then the selected index is set; this needs selectedImages sized to the image
     * count, which setupImages does first.
     */
    private void initPageChangeListener() {
        binding.sliderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Collections.fill(selectedImages, Boolean.FALSE);
                selectedImages.set(position, Boolean.TRUE);
                thumbnailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * An out-of-stock product leaves the bar where it is. Inside the band the bar follows the
     * scroll, so with limit 1344, margin 144 and y = 1400 it moves up 56 px; above the band it
     * stays at -144, and below the limit it is at 0. A y exactly on either edge matches no branch
     * and keeps the last translation. No product yet, while a by-id or by-SKU load is pending,
     * also leaves the bar where it is.
     */
    private void onScrollChanged(int topScrollLimit, int bottomMargin, CustomScrollView scrollView, int x, int y, int oldX, int oldY) {
        if (product == null || product.getStockQuantity() == 0)
            return;
        if (y > topScrollLimit && y < topScrollLimit + bottomMargin) {
            binding.rootLayout.setTranslationY(-(y - topScrollLimit));
            binding.iconImage.setTranslationY(-(y - topScrollLimit));
        } else if (y > topScrollLimit + bottomMargin) {
            binding.rootLayout.setTranslationY(-bottomMargin);
            binding.iconImage.setTranslationY(-bottomMargin);
        } else if (y < topScrollLimit) {
            binding.rootLayout.setTranslationY(0);
            binding.iconImage.setTranslationY(0);
        }
    }

    /**
     * The subject combines a label, the product name and a fixed phrase; the body is the product
     * permalink, offered through a system chooser.
     */
    public void shareProduct() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(Locale.ENGLISH,
                "%s %s %s", getString(R.string.product), product.getName(),
                getString(R.string.see_in_arvand)));
        shareIntent.putExtra(Intent.EXTRA_TEXT, product.getPermalink());
        startActivity(Intent.createChooser(shareIntent, getString(R.string.be_share)));
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void openBasket(View v) {
        Intent intent = new Intent(this, BasketListActivity.class);
        startActivity(intent);
    }

    /**
     * Only the first brand is passed on; a product with no brands opens nothing.
     */
    public void openBrandProducts() {
        if (product.getBrands().size() == 0)
            return;
        Intent intent = new Intent(this, BrandProductListActivity.class);
        intent.putExtra("brand_id_key", String.valueOf(product.getBrands().get(0).getId()));
        intent.putExtra("brand_name_key", product.getBrands().get(0).getName());
        startActivity(intent);
    }

    /**
     * Sends the category with the largest id under the brand extra keys, which BrandListActivity
     * reads.
     */
    public void openBrandList() {
        int latestCategoryIndex = findLatestCategoryIndex();
        Intent intent = new Intent(this, BrandListActivity.class);
        intent.putExtra("brand_id_key", String.valueOf(product.getCategories().get(latestCategoryIndex).getId()));
        intent.putExtra("brand_name_key", product.getCategories().get(latestCategoryIndex).getName());
        startActivity(intent);
    }

    /**
     * The overlay and progress views stay visible until onAddToCartResult hides them, whatever the
     * result. The request uses the quantity chosen in the spinner.
     */
    public void onAddToCartClick() {
        binding.shippingLayout.setVisibility(View.VISIBLE);
        binding.progressView.setVisibility(View.VISIBLE);
        viewModel.addToCart(createCartRequest(product.getId(), quantity)).observe(this,
                this::onAddToCartResult);
    }

    /**
     * A null response means the add failed.
     */
    private void onAddToCartResult(AddToCartResponseModel responseModel) {
        if (responseModel != null) {
            observeBasket();
            AppUtils.showAddedToBasketSnackbar(findViewById(R.id.root), product.getName(), this);
        } else
            AppUtils.showSnackbar(findViewById(R.id.root), getString(R.string.we_can_not_add_item));
        binding.shippingLayout.setVisibility(View.GONE);
        binding.progressView.setVisibility(View.GONE);
    }

    /**
     * For list items the caller always passes quantity 1; no progress views are shown for this
     * path.
     */
    private void addToBasket(String productId, int quantity, String totalPrice) {
        viewModel.addToCart(createCartRequest(productId, quantity)).observe(this,
                this::onAddToBasketListResult);
    }

    /**
     * productName is set by onItemClick before the request, so the snackbar names the list item
     * rather than this page's product.
     */
    private void onAddToBasketListResult(AddToCartResponseModel responseModel) {
        if (responseModel != null) {
            observeBasket();
            AppUtils.showAddedToBasketSnackbar(findViewById(R.id.root), productName, this);
        } else
            Snackbar.make(binding.bottomBarLayout, getString(R.string.we_can_not_add_item), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * The heart icon is reset to the outline drawable before the request and again on both known
     * replies.
     */
    private void addToWishList(String productId, String userId) {
        binding.headerImage.setImageResource(R.drawable.ic_heart_outline);
        viewModel.wishListRepository.addToWishList(productId, userId).observe(this,
                this::onWishListResult);
    }

    /**
     * The server replies with a list of messages. The first entry is compared with two fixed
     * English phrases, each mapped to a Persian snackbar; any other first entry is shown as it is.
     * A null or empty list shows a generic error toast.
     */
    private void onWishListResult(List<String> result) {
        if (result != null && !result.isEmpty()) {
            if (result.get(0).equals("this product is exist in wish list")) {
                AppUtils.showSnackbar(binding.bottomBarLayout, "این کالا قبلا در لیست علاقه مندی ها اضافه شده است");
                binding.headerImage.setImageResource(R.drawable.ic_heart_outline);
            } else if (result.get(0).equals("add wish success")) {
                AppUtils.showSnackbar(binding.bottomBarLayout, "کالای مورد نظر به لیست علاقه مندی ها اضافه گردید");
                binding.headerImage.setImageResource(R.drawable.ic_heart_outline);
            } else {
                AppUtils.showSnackbar(binding.bottomBarLayout, result.get(0));
            }
        } else
            Toast.makeText(this, "خطایی در سرویس رخ داده است", Toast.LENGTH_LONG).show();
    }

    /**
     * The emitted value is the basket count as a string, which updateBasketCount parses.
     */
    private void observeBasket() {
        viewModel.fetchCartCount().observe(this, this::updateBasketCount);
    }

    /**
     * "0" hides the badge, and any other number is shown with its digits converted. A null or
     * non-numeric value throws inside the try and leaves the badge unchanged.
     */
    private void updateBasketCount(String count) {
        try {
            if (Integer.parseInt(count) == 0)
                binding.basketLayout.basketCount.setVisibility(View.GONE);
            else {
                binding.basketLayout.basketCount.setText(DigitConverter.convert(count));
                binding.basketLayout.basketCount.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Scans the metadata for the "wed_expire_date" key. The first match returns its value as a
     * string, or null when that value is empty; no match also gives null.
     */
    private String getExpireDate() {
        for (int i = 0; i < product.getMetaData().size(); i++) {
            if (product.getMetaData().get(i).getKey().equals("wed_expire_date")) {
                if (!TextUtils.isEmpty(product.getMetaData().get(i).getValue().toString()))
                    return product.getMetaData().get(i).getValue().toString();
                else
                    return null;
            }
        }
        return null;
    }

    /**
     * Without an expiry date, both statusText and noProductText are hidden; bindProductInfo may
     * hide them again for out-of-stock products.
     */
    private void bindExpireDate() {
        String expireDate = getExpireDate();
        if (TextUtils.isEmpty(expireDate)) {
            binding.statusText.setVisibility(View.GONE);
            binding.noProductText.setVisibility(View.GONE);
        } else {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setText(String.format(Locale.ENGLISH,
                    "%s", DigitConverter.convert(expireDate)));
        }
    }

    /**
     * Counts down to the GMT end time once a second and writes hours, minutes and seconds to three
     * text views. The timer is started here and cancelled in onDestroy.
     */
    private void startCountdown(String end) {
        final DateFormat dateFormatter = new SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date endDate;
        try {
            endDate = dateFormatter.parse(end);
            long diffMs = endDate.getTime() - System.currentTimeMillis();
            saleCountdown = new CountDownTimer(diffMs, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long seconds = millisUntilFinished / 1000;
                    long days = seconds / 86400;
                    // Whole days are added to the hours shown. Example: 108,000,000 ms left gives 30 h,
                    // that is 1 day and 6 h, so the display shows 30, 0 and 0.
                    long daysToHours = days * 24;
                    long extraHours = daysToHours <= 0 ? 0 : daysToHours;
                    long rest = seconds % 86400;
                    String hours = String.format(Locale.ENGLISH, "%d", rest / 3600 + extraHours);
                    binding.hoursText.setText(DigitConverter.convert(PriceFormatter.groupDigits(hours)));
                    String minutes = String.format(Locale.ENGLISH, "%d", (rest % 3600) / 60);
                    binding.minutesText.setText(DigitConverter.convert(PriceFormatter.groupDigits(minutes)));
                    String second = String.format(Locale.ENGLISH, "%d", (rest % 3600) % 60);
                    // Seconds go into weightText, the third field of the countdown.
                    binding.weightText.setText(DigitConverter.convert(PriceFormatter.groupDigits(second)));
                }

                @Override
                public void onFinish() {
                }
            }.start();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * returnLayout acts as a loading view and is hidden on every path. On success the product is
     * stored both here and in SelectedItems, and the description pager goes on imagePager because
     * the binding adapter saw no product. A null body or a network error hides the scroll view and
     * shows commentLayout instead.
     */
    private void loadProductById(String productId) {
        binding.returnLayout.setVisibility(View.VISIBLE);
        ApiClientFactory.getInstance()
                .createAuthService(ApiService.class)
                .getProductById(productId).enqueue(new ApiCallback<ProductModel>() {
            @Override
            public void showResult(Call<ProductModel> call, Response<ProductModel> result, String message) {
                if (result.body() != null) {
                    product = result.body();
                    SelectedItems.setSelectedProduct(result.body());
                    pagerAdapter = new DescriptionPagerAdapter(getSupportFragmentManager(),
                            product.getDescription());
                    binding.imagePager.setOffscreenPageLimit(2);
                    binding.imagePager.setAdapter(pagerAdapter);
                    binding.imagePager.setCurrentItem(pagerAdapter.getCount() - 1);
                    bindProduct();
                } else {
                    binding.scrollView.setVisibility(View.GONE);
                    binding.commentLayout.setVisibility(View.VISIBLE);
                }
                binding.returnLayout.setVisibility(View.GONE);
            }

            @Override
            public void showError(Call<ProductModel> call, Throwable t, String message) {
                binding.scrollView.setVisibility(View.GONE);
                binding.returnLayout.setVisibility(View.GONE);
                binding.commentLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * After a successful login the pending wish-list add is sent, and then recreate reruns
     * onCreate with the same intent so the page rebuilds as a logged-in user.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (requestCode == RequestCode.LOGIN.getCode()) {
                addToWishList(product.getId(), String.valueOf(AppUtils.getUserId()));
                ProductPageActivity.this.recreate();
            }
        }
    }

    /**
     * The SKU lookup returns a list, and its first element is used; an empty list is handled like
     * a missing product. productId is updated, since onCreate had no id in this case.
     */
    private void loadProductBySku(String productSku) {
        binding.returnLayout.setVisibility(View.VISIBLE);
        ApiClientFactory.getInstance()
                .createAuthService(ApiService.class)
                .getProductBySku(productSku).enqueue(new ApiCallback<List<ProductModel>>() {
            @Override
            public void showResult(Call<List<ProductModel>> call, Response<List<ProductModel>> result, String message) {
                if (result.body() != null && result.body().size() != 0) {
                    product = result.body().get(0);
                    productId = product.getId();
                    SelectedItems.setSelectedProduct(result.body().get(0));
                    pagerAdapter = new DescriptionPagerAdapter(getSupportFragmentManager(),
                            product.getDescription());
                    binding.imagePager.setOffscreenPageLimit(2);
                    binding.imagePager.setAdapter(pagerAdapter);
                    binding.imagePager.setCurrentItem(pagerAdapter.getCount() - 1);
                    bindProduct();
                } else {
                    binding.scrollView.setVisibility(View.GONE);
                    binding.commentLayout.setVisibility(View.VISIBLE);
                }
                binding.returnLayout.setVisibility(View.GONE);
            }

            @Override
            public void showError(Call<List<ProductModel>> call, Throwable t, String message) {
                binding.scrollView.setVisibility(View.GONE);
                binding.returnLayout.setVisibility(View.GONE);
                binding.commentLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A guest sees a login prompt and the switch is forced back off. A logged-in user has the
     * choice stored for this product id, and the switch label changes to match.
     */
    private void onNotifyChanged(CompoundButton buttonView, boolean isChecked) {
        if (!AppUtils.isLoggedIn()) {
            AppUtils.showLoginSnackbar(binding.bottomBarLayout, this);
            binding.productSwitch.setChecked(false);
            return;
        }
        viewModel.storeFlag(isChecked, product.getId());
        binding.productSwitch.setText(isChecked ? getString(R.string.we_notify_you_when_available) :
                getString(R.string.notify_me_when_available));
    }

    /**
     * Stock of 1 or 2 shows a low-stock message built from getQuantityText. The regular price must
     * be a plain integer string, because Long.parseLong throws otherwise; above 200000 with stock
     * on hand, countText is hidden.
     */
    private void bindProductInfo() {
        if (product.getStockQuantity() > 0 && product.getStockQuantity() < 3) {
            binding.priceText.setText(String.format(Locale.ENGLISH, "%s %s %s", "فقط", getQuantityText(product.getStockQuantity()), "عدد در انبار موجود است"));
            binding.priceText.setVisibility(View.VISIBLE);
        } else binding.priceText.setVisibility(View.GONE);
        if (Long.parseLong(product.getRegularPrice()) > 200000 && product.isInStock()) {
            binding.countText.setVisibility(View.GONE);
        }
        binding.totalText.setText(product.getName());
        binding.answerText.setText(product.getName());
        // The category shown is the one with the largest id; if that name is missing or there are
        // no categories, the text is empty and the view is hidden below.
        binding.descriptionText.setText(product.getCategories() != null && product.getCategories().size() != 0 &&
                product.getCategories().get(findLatestCategoryIndex()).getName() != null
                ? product.getCategories().get(findLatestCategoryIndex()).getName() : "");
        if (TextUtils.isEmpty(binding.descriptionText.getText().toString()))
            binding.descriptionText.setVisibility(View.GONE);
        // With no sale price, or one equal to the regular price, only the regular price is shown.
        // Otherwise the sale price is the fee and the regular price is struck through beside it.
        // Each price is written to two views: quantityText and sellerText, and oldPriceText and
        // variantText.
        if (TextUtils.isEmpty(product.getSalePrice()) || product.getSalePrice().equals(product.getRegularPrice())) {
            binding.oldPriceText.setVisibility(View.GONE);
            binding.quantityText.setText(String.format(Locale.ENGLISH, "%s: %s %s",
                    getString(R.string.fee),
                    PriceFormatter.formatPrice(DigitConverter.convert(product.getRegularPrice())),
                    getString(R.string.toman)));
            binding.variantText.setVisibility(View.GONE);
            binding.sellerText.setText(String.format(Locale.ENGLISH, "%s: %s %s",
                    getString(R.string.fee),
                    PriceFormatter.formatPrice(DigitConverter.convert(product.getRegularPrice())),
                    getString(R.string.toman)));
        } else {
            binding.quantityText.setText(String.format(Locale.ENGLISH, "%s: %s %s",
                    getString(R.string.fee),
                    PriceFormatter.formatPrice(DigitConverter.convert(product.getSalePrice())),
                    getString(R.string.toman)));
            binding.sellerText.setText(String.format(Locale.ENGLISH, "%s: %s %s",
                    getString(R.string.fee),
                    PriceFormatter.formatPrice(DigitConverter.convert(product.getSalePrice())),
                    getString(R.string.toman)));
            binding.oldPriceText.setVisibility(View.VISIBLE);
            binding.oldPriceText.setPaintFlags(binding.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.oldPriceText.setText(String.format(Locale.ENGLISH,
                    "%s %s",
                    PriceFormatter.formatPrice(DigitConverter.convert(product.getRegularPrice())),
                    getString(R.string.toman)));
            binding.variantText.setVisibility(View.VISIBLE);
            binding.variantText.setPaintFlags(binding.variantText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.variantText.setText(String.format(Locale.ENGLISH,
                    "%s %s",
                    PriceFormatter.formatPrice(DigitConverter.convert(product.getRegularPrice())),
                    getString(R.string.toman)));
        }
        // Out of stock: the price section is replaced by the notify switch. The listener is
        // attached after setChecked, so restoring the saved flag does not run onNotifyChanged.
        if (product.isInStock()) {
            binding.specLayout.setVisibility(View.GONE);
            binding.priceLayout.setVisibility(View.VISIBLE);
        } else {
            binding.specLayout.setVisibility(View.VISIBLE);
            binding.priceLayout.setVisibility(View.GONE);
            binding.quantityText.setVisibility(View.GONE);
            binding.oldPriceText.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.GONE);
            binding.noProductText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.captionText.setVisibility(View.GONE);
            binding.loadingView.setVisibility(View.GONE);
            binding.productSwitch.setVisibility(View.VISIBLE);
            binding.productSwitch.setChecked(Prefs.getBoolean(product.getId()));
            binding.productSwitch.setOnCheckedChangeListener(this::onNotifyChanged);
        }
        // The materialText badge shows only for products that are both featured and in stock.
        if (product.isFeatured() && product.isInStock())
            binding.materialText.setVisibility(View.VISIBLE);
        else
            binding.materialText.setVisibility(View.GONE);
        // Brand names are written only when the first brand has a name; for out-of-stock products
        // titleText is already hidden above.
        if (product.getBrands().size() != 0) {
            if (!TextUtils.isEmpty(product.getBrands().get(0).getName()))
                binding.titleText.setText(joinBrandNames(product.getBrands()));
        }
    }

    /**
     * This activity is passed three times: as the page whose views the dialog updates, as the
     * context, and as the activity.
     */
    private void showProductDialog(View v) {
        ProductAlertDialog productAlertDialog = new ProductAlertDialog(this, this, this);
        productAlertDialog.show();
    }

    private void setupOfferClick() {
        binding.navigationLayout.bannerLayout.setOnClickListener(this::showProductDialog);
    }

    /**
     * Registered only from bindProduct, so while a load is pending these buttons have no handlers.
     */
    private void setupClickListeners() {
        binding.toolbarLayout.backButton.setOnClickListener(this::onCloseClick);
        binding.backText.setOnClickListener(this::onBackClick);
        binding.basketLayout.basketButton.setOnClickListener(this::openBasket);
    }

    /**
     * bindExpireDate runs before bindProductInfo so that the out-of-stock branch can override the
     * expiry views' visibility; the countdown comes last, once the sale views are bound.
     */
    private void bindProduct() {
        setupImages();
        setupClickListeners();
        bindExpireDate();
        bindProductInfo();
        setupQuantitySpinner();
        showSaleCountdown(product.getDateOnSaleFromGmt(), product.getDateOnSaleToGmt());
    }

    /**
     * The image card is the screen width minus 48 dp; at width 1080 and density 3 that is 1080 -
     * 144 = 936 px. A product without images gets an empty share image and no thumbnails.
     */
    private void setupImages() {
        ViewGroup.LayoutParams params = binding.addCard.getLayoutParams();
        int height = (int) (displayMetrics.density * 48.0F + 0.5);
        params.height = displayMetrics.widthPixels - height;
        ViewPager viewPager = binding.sliderPager;
        ProductImagePagerAdapter pagerAdapter = new ProductImagePagerAdapter(getSupportFragmentManager(),
                product != null && product.getImages() != null ? product.getImages() : null, true);
        AppUtils.loadImage(product.getImages() != null && product.getImages().size() != 0 ? product.getImages().get(0).getSrc() : "", binding.shareImage);
        viewPager.setAdapter(pagerAdapter);
        // Builds a list sized to the image count, filled with false, with the first image marked
        // as the current page.
        selectedImages = new ArrayList<>(Arrays.asList(new Boolean[product.getImages() != null ? product.getImages().size() : 0]));
        Collections.fill(selectedImages, Boolean.FALSE);
        if (!selectedImages.isEmpty())
            selectedImages.set(0, Boolean.TRUE);
        thumbnailAdapter = new BooleanListAdapter(selectedImages);
        binding.productList.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        binding.productList.setHasFixedSize(true);
        binding.productList.setAdapter(thumbnailAdapter);
        initPageChangeListener();
        // A second listener hides the swipe hint on the first page change, while
        // initPageChangeListener handles the thumbnails.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                markNoticeShown();
                binding.colorText.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The spinner's options come from the stock quantity; position 0 maps to quantity 1.
     */
    private void setupQuantitySpinner() {
        QuantityAdapter quantityAdapter = new QuantityAdapter(product.getStockQuantity());
        binding.sortSpinner.setAdapter(quantityAdapter);
        binding.sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                quantity = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void initViewModel() {
        // The ViewModel is scoped to this activity and must exist before any load or cart call
        // uses it.
        viewModel = ViewModelProviders.of(this).get(CartActionViewModel.class);
    }

    /**
     * add_to_basket_list adds one unit of the clicked list item. product_root opens that item's
     * page by id and finishes this one, so product pages do not pile up on the back stack.
     */
    @Override
    public void onItemClick(int position, int action, View view) {
        switch (action) {
            case R.id.add_to_basket_list:
                productName = products.get(position).getName();
                addToBasket(products.get(position).getId(),
                        1, products.get(position).getRegularPrice());
                break;
            case R.id.product_root:
                Intent intent = new Intent(this, ProductPageActivity.class);
                intent.putExtra("product_id_key", products.get(position).getId());
                intent.putExtra("is_get_product_info_key", true);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onItemLongClick(int position, int action, View view) {

    }

    /**
     * Only the first call persists the label flag; later onCreate calls read it and leave
     * colorText hidden.
     */
    private void markNoticeShown() {
        if (!Prefs.isLabelSlide()) {
            binding.colorText.setVisibility(View.VISIBLE);
            Prefs.setLabelSlide(true);
        }
    }
}
