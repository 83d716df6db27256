/*
 * Builds the store's home screen. On create it gives each section list a layout and a shimmering
 * placeholder, then starts separate asynchronous requests for the menu, product sections, slides,
 * news, notice and comments. Each successful callback stores its list in a field and puts a real
 * adapter in place of the placeholder. A loaded menu triggers the static-page request, which
 * rebuilds the navigation drawer with those pages added. Every adapter reports taps to onItemClick
 * and onItemLongClick, which choose the backing list by view id and index it by adapter position,
 * while one shared view model handles add-to-cart and the basket count.
 */
package ir.galreren.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import app.adapter.BooleanListAdapter;
import app.adapter.MainMenuAdapter;
import app.adapter.MenuAdapter;
import app.adapter.NewsAdapter;
import app.adapter.OfferProductAdapter;
import app.adapter.ProductAdapter;
import app.adapter.ProductCardAdapter;
import app.adapter.ProductGridAdapter;
import app.adapter.SlideShowPagerAdapter;
import app.adapter.SpecialProductAdapter;

import app.databinding.ActivityMainBinding;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.model.ConfigModel;
import ir.galreren.model.MenuModel;
import ir.galreren.model.NewsModel;
import ir.galreren.model.NoticeModel;
import ir.galreren.model.ProductModel;
import ir.galreren.model.SlideShowModel;
import ir.galreren.model.StaticModel;
import ir.galreren.model.StaticPageResponse;
import ir.galreren.network.requestbody.AddToCartRequestBody;
import ir.galreren.story.StoryActivity;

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
import java.util.Objects;
import java.util.TimeZone;

import app.common.AppState;
import app.common.AppUtils;
import app.common.DigitConverter;
import app.common.ItemClickListener;
import common.PermissionUtils;
import app.common.SelectedItems;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import enums.PublishStatus;

import app.ui.Prefs;

import app.notification.TokenCallback;

import skeleton.SkeletonFactory;
import skeleton.SkeletonHandle;

import app.model.Story;

import retrofit2.Call;
import retrofit2.Response;

import commentview.CommentAdapter;

import showcase.ShowcaseView;
import showcaseconfig.DismissType;

import viewmodels.AddToCartStatusViewModel;

/**
 * Every adapter this activity creates gets it as the click listener, so each position it receives
 * refers to the list behind the section that was tapped.
 */
public class MainActivity extends BaseActivity implements ItemClickListener, TokenCallback {

    /**
     * Filled once by loadSlides with addAll. setupSlider sizes its indicator flags from this list,
     * so the list must hold at least one slide before setupSlider runs.
     */
    public List<SlideShowModel> slides = new LinkedList<>();
    private ActivityMainBinding binding;
    /**
     * Holds one flag per slide, and only the selected page's flag is true. The indicator adapter
     * reads this same list, so it is changed in place and the adapter is then notified.
     */
    private List<Boolean> selectedFlags;
    private BooleanListAdapter indicatorAdapter;
    private ProductAdapter latestProductAdapter;
    private NewsAdapter newsAdapter;
    /**
     * Replaced by the server's list when the menu loads. Drawer and category taps index it
     * directly, and root_nav_other subtracts its size to reach a static page.
     */
    private List<MenuModel.Item> menuItems = new LinkedList<>();
    private List<ProductModel> beautyProducts = new LinkedList<>();
    private List<ProductModel> specialProducts = new LinkedList<>();
    private List<ProductModel> offerProducts = new LinkedList<>();
    private List<ProductModel> latestProducts = new LinkedList<>();
    private List<NewsModel> newsList = new LinkedList<>();
    private MainMenuAdapter mainMenuAdapter;
    /**
     * The menu index last expanded with the more button; -1 means no item has been expanded yet.
     */
    private int expandedPosition = -1;
    /**
     * Created lazily in setupSliderAutoScroll. stopSliderTimer returns early while this is null,
     * so onDestroy works even if no slides ever arrived.
     */
    private Handler sliderHandler;
    private Runnable sliderRunnable;
    /**
     * Each add-to-basket branch sets this just before calling addToCart, whose success snackbar
     * reads it. The two steps must stay in that order.
     */
    private String lastAddedName = "";
    /**
     * Holds the matching published pages from loadStaticPages. It is handed to MainMenuAdapter and
     * searched by id for the about, privacy and rules links.
     */
    private List<StaticModel> staticPages = new LinkedList<>();
    /**
     * Created the first time the timer list is shown and reused afterwards, so the timer list
     * keeps a single snap helper.
     */
    private SnapHelper snapHelper;
    /**
     * Holds only the offers whose sale end time has not yet passed. Taps on product_timer index
     * this list, not offerProducts.
     */
    private List<ProductModel> saleProducts = new ArrayList<>();
    /**
     * Filled from the default display in onCreate, before any offers load, and used to size the
     * timer cards.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private List<ProductModel> listProducts = new LinkedList<>();
    private AddToCartStatusViewModel cartViewModel;

    /**
     * Request code checked in onRequestPermissionsResult to pick out the camera permission answer.
     */
    private int cameraPermissionRequest = 136;

    /**
     * Request code checked in onActivityResult to pick out results from the scanner.
     */
    private int scannerRequest = 1367;

    /**
     * Kept so loadSlides can hide the slider placeholder once real slides are in the pager. If no
     * slides arrive, the placeholder stays shown.
     */
    private SkeletonHandle sliderSkeleton;

    /**
     * Builds the drawer toggle with no toolbar and registers it as a drawer listener. syncState
     * matches the toggle to the drawer's current open or closed state.
     */
    private void setupDrawerToggle(ActivityMainBinding binding) {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, null,
                R.string.app_name, R.string.app_name) {

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        toggle.syncState();
        binding.drawerLayout.addDrawerListener(toggle);
    }

    private void setupNavigationMenu(List<MenuModel.Item> menuItems) {
        // Builds a new adapter on every call, so calls after the static pages load, or on resume,
        // show the current menuItems and staticPages.
        mainMenuAdapter = new MainMenuAdapter(menuItems, this, staticPages);
        mainMenuAdapter.setListener(this);
        binding.navMenuList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.navMenuList.setAdapter(mainMenuAdapter);
    }

    /**
     * Hides the loading view and shows at most the first three news items. With five loaded, only
     * indices 0 to 2 appear, and they keep the same indices in newsList that the news tap uses.
     */
    private void showNews() {
        binding.newsLoading.setVisibility(View.GONE);
        List<NewsModel> mini = new LinkedList<>();
        for (int i = 0; i < Math.min(3, newsList.size()); i++) {
            mini.add(newsList.get(i));
        }
        newsAdapter = new NewsAdapter(mini);
        newsAdapter.setListener(this);
        binding.newsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.newsRecycler.setHasFixedSize(true);
        binding.newsRecycler.setAdapter(newsAdapter);
        // With nested scrolling off, this short list scrolls along with its parent instead of on
        // its own.
        binding.newsRecycler.setNestedScrollingEnabled(false);
    }

    private void showOfferProducts() {
        // The offer list already got its layout manager in setupRecyclerViews, so only the adapter
        // is swapped here, replacing the skeleton.
        OfferProductAdapter offerProductAdapter = new OfferProductAdapter(offerProducts);
        offerProductAdapter.setListener(this);
        binding.offerRecycler.setAdapter(offerProductAdapter);
    }

    /**
     * Keeps the offers that have both sale dates set and an end time that is now or later, then
     * shows them in a horizontal list that snaps to a card.
     */
    private void showTimerProducts(List<ProductModel> offerProducts) {
        // The sale end date is read as GMT in this fixed pattern. A value that fails to parse is
        // logged, and that product is left out.
        DateFormat formatter = new SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        saleProducts = new ArrayList<>();
        for (ProductModel p : offerProducts) {
            if (!TextUtils.isEmpty(p.getDateOnSaleFromGmt()) && !TextUtils.isEmpty(p.getDateOnSaleToGmt())) {
                try {
                    Date gmtDate = formatter.parse(p.getDateOnSaleToGmt());
                    // diff is the number of milliseconds until the sale ends. A sale ending at
                    // this exact moment gives 0 and is still kept; any end time in the past gives
                    // a negative value and is dropped.
                    long diff = gmtDate.getTime() - System.currentTimeMillis();
                    if (diff >= 0) {
                        saleProducts.add(p);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        if (snapHelper == null) snapHelper = new LinearSnapHelper();

        // Each card is the screen width minus 56 dp, rounded to pixels. At 1080 px wide and
        // density 3: 56 × 3 + 0.5 = 168.5, which truncates to 168, so each card is 912 px wide.
        ProductGridAdapter productGridAdapter = new ProductGridAdapter(saleProducts,
                displayMetrics.widthPixels - (int) ((56 * displayMetrics.density) + 0.5));
        productGridAdapter.setListener(this);
        // LinearSnapHelper lets the horizontal list settle with the nearest card centered after a
        // scroll or fling.
        snapHelper.attachToRecyclerView(binding.timerRecycler);
        binding.timerRecycler.setHasFixedSize(true);
        binding.timerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.timerRecycler.setAdapter(productGridAdapter);
    }

    private void setupSlider() {
        // Arrays.asList over a new Boolean array gives one null per slide. The fill turns them all
        // false before page 0 is marked, so set(0) needs at least one slide.
        selectedFlags = new ArrayList<>(Arrays.asList(new Boolean[slides.size()]));
        Collections.fill(selectedFlags, false);
        selectedFlags.set(0, true);
        SlideShowPagerAdapter slideShowPagerAdapter = new SlideShowPagerAdapter(getSupportFragmentManager(), slides);
        binding.sliderPager.setAdapter(slideShowPagerAdapter);
        indicatorAdapter = new BooleanListAdapter(selectedFlags);
        binding.sliderIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.sliderIndicator.setHasFixedSize(true);
        binding.sliderIndicator.setAdapter(indicatorAdapter);
        // The page listener is attached before auto-scroll starts, so the very first automatic
        // page change already moves the indicator.
        addSliderPageListener();
        setupSliderAutoScroll();
    }

    private void showSpecialProducts() {
        SpecialProductAdapter specialProductAdapter = new SpecialProductAdapter(specialProducts);
        specialProductAdapter.setListener(this);
        binding.specialRecycler.setAdapter(specialProductAdapter);
    }

    /**
     * Saves the stories and hides the section when there are none. Otherwise it shows online
     * stories first, then offline ones, each group keeping its server order. For example, A
     * (offline), B, C (offline) becomes B, A, C.
     */
    private void showComments(List<Story> comments) {
        Prefs.setStories(comments);
        if (comments.size() == 0) {
            binding.commentSection.setVisibility(View.GONE);
            return;
        }
        binding.commentSection.setVisibility(View.VISIBLE);
        final List<Story> online = new LinkedList<>();
        final List<Story> offline = new LinkedList<>();
        final List<Story> result = new LinkedList<>();
        for (Story c : comments) {
            if (c.isOffline()) {
                offline.add(c);
                continue;
            }
            online.add(c);
        }

        if (online.size() != 0) {
            result.addAll(online);
        }
        result.addAll(offline);

        // Saving the reordered list replaces the list saved at the top. onResume rebuilds the
        // adapter from this saved list, so story positions match the order shown here.
        Prefs.setStories(result);

        CommentAdapter commentAdapter = new CommentAdapter(result);
        commentAdapter.setListener(this);
        binding.commentRecycler.setAdapter(commentAdapter);
    }

    private void initViewModel() {
        // Scoped to this activity, so addToCart and observeBasketCount share one instance. It must
        // exist before onResume calls observeBasketCount.
        cartViewModel = ViewModelProviders.of(this).get(AddToCartStatusViewModel.class);
    }

    private void startSliderTimer() {
        // Runs the first step right away; each step then posts the next one itself.
        sliderRunnable.run();
    }

    private void stopSliderTimer() {
        if (sliderHandler == null) return;
        // Removing the pending callbacks ends the repost loop, so nothing touches the pager after
        // the activity is destroyed.
        sliderHandler.removeCallbacks(sliderRunnable);
    }

    private void addSliderPageListener() {
        binding.sliderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Clearing every flag and then setting one keeps exactly one indicator dot active.
                // position stays in range because the flag list has one entry per pager page.
                Collections.fill(selectedFlags, false);
                selectedFlags.set(position, true);
                indicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private boolean hasCameraPermission() {
        // Checks only the camera permission, which the scanner needs.
        return PermissionUtils.hasPermission(MainActivity.this,
                Manifest.permission.CAMERA);
    }

    private AddToCartRequestBody buildAddToCartBody(String productId, int quantity) {
        AddToCartRequestBody body = new AddToCartRequestBody();
        body.setProductId(productId);
        body.setQuantity(quantity);
        return body;
    }

    /**
     * Requests the category product list for the given shop code, with the fixed "1", true and
     * published-status arguments. As with the other loaders, an empty, unsuccessful or failed
     * response changes nothing, so the skeleton stays.
     */
    private void loadBeautyProducts(String shopCode) {
        ApiService apiService = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        Call<List<ProductModel>> beautyCall = apiService.getCategoryProductList(
                shopCode, String.valueOf(1), true, PublishStatus.Publish.getValue());
        beautyCall.enqueue(new ApiCallback<List<ProductModel>>() {
            @Override
            public void showResult(Call<List<ProductModel>> call, Response<List<ProductModel>> response, String tag) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().size() == 0) {
                        } else {
                            // Storing the response in beautyProducts matters: the beauty tap,
                            // long-press and add-to-basket branches index this list by adapter
                            // position.
                            beautyProducts = response.body();
                            showBeautyList();
                        }
                    }
                }
            }

            @Override
            public void showError(Call<List<ProductModel>> call, Throwable t, String tag) {

            }
        });
    }

    /**
     * Asks for published products ordered by date. The result replaces the latest-products
     * skeleton, and the latest_product_root and add_to_basket_latest taps index the stored list.
     */
    private void loadLatestProducts() {
        ApiService apiService = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        Call<List<ProductModel>> latestCall = apiService.getProductsByOrder("date", PublishStatus.Publish.getValue(), true);
        latestCall.enqueue(new ApiCallback<List<ProductModel>>() {
            @Override
            public void showResult(Call<List<ProductModel>> call, Response<List<ProductModel>> response, String tag) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().size() == 0) {
                        } else {
                            latestProducts = response.body();
                            showLatestProducts();
                        }
                    }
                }
            }

            @Override
            public void showError(Call<List<ProductModel>> call, Throwable t, String tag) {

            }
        });
    }

    /**
     * Loads the drawer menu and uses only a non-empty item list. That list feeds both the drawer
     * and the category strip, and only then are the static pages requested, because
     * loadStaticPages rebuilds the drawer from menuItems.
     */
    private void loadMenu() {
        ApiService apiService = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        Call<MenuModel> menuCall = apiService.getMenu();
        menuCall.enqueue(new ApiCallback<MenuModel>() {
            @Override
            public void showResult(Call<MenuModel> call, Response<MenuModel> response, String tag) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getItems() != null) {
                            if (response.body().getItems().size() == 0) {
                            } else {
                                menuItems = response.body().getItems();
                                setupNavigationMenu(menuItems);
                                showCategories(menuItems);
                                loadStaticPages();
                            }
                        }
                    }
                }
            }

            @Override
            public void showError(Call<MenuModel> call, Throwable t, String tag) {

            }
        });
    }

    /**
     * Requests the published news posts with the fixed "1" argument. A non-empty list is stored
     * whole, and showNews displays its first three entries.
     */
    private void loadNews() {
        ApiService apiService = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        Call<List<NewsModel>> newsCall = apiService.getNewsPosts(String.valueOf(1), PublishStatus.Publish.getValue());
        newsCall.enqueue(new ApiCallback<List<NewsModel>>() {
            @Override
            public void showResult(Call<List<NewsModel>> call, Response<List<NewsModel>> response, String tag) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().size() == 0) {
                        } else {
                            newsList = response.body();
                            showNews();
                        }
                    }
                }
            }

            @Override
            public void showError(Call<List<NewsModel>> call, Throwable t, String tag) {

            }
        });
    }

    /**
     * Unlike the other loaders, this one does not check isSuccessful. A body with non-empty notice
     * text shows the banner; any other response leaves the banner's visibility unchanged.
     */
    private void loadNotice() {
        ApiService apiService = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        Call<NoticeModel> noticeCall = apiService.getNotice();
        noticeCall.enqueue(new ApiCallback<NoticeModel>() {
            @Override
            public void showResult(Call<NoticeModel> call, Response<NoticeModel> response, String tag) {
                if (response.body() != null) {
                    if (TextUtils.isEmpty(response.body().getNotice())) {
                    } else {
                        binding.noticeText.setText(response.body().getNotice());
                        binding.noticeText.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void showError(Call<NoticeModel> call, Throwable t, String tag) {

            }
        });
    }

    /**
     * The offer strip and the timer strip both come from this one response. The timer strip keeps
     * only offers whose sale is still running.
     */
    private void loadOfferProducts() {
        ApiService apiService = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        Call<List<ProductModel>> offerCall = apiService.getSaleProducts(PublishStatus.Publish.getValue(), true);
        offerCall.enqueue(new ApiCallback<List<ProductModel>>() {
            @Override
            public void showResult(Call<List<ProductModel>> call, Response<List<ProductModel>> response, String tag) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().size() == 0) {
                        } else {
                            offerProducts = response.body();
                            showOfferProducts();
                            showTimerProducts(offerProducts);
                        }
                    }
                }
            }

            @Override
            public void showError(Call<List<ProductModel>> call, Throwable t, String tag) {

            }
        });
    }

    /**
     * Reads the cached config JSON, removes hyphens from the support number and converts its
     * digits. For "021-55", the label, " : " and the converted "02155" are joined. A missing
     * config, a missing number or any other exception leaves the text as it was.
     */
    private void loadSupportPhone() {
        try {
            Gson gson = new Gson();
            ConfigModel model = gson.fromJson(Prefs.getConfig(), ConfigModel.class);
            binding.supportText.setText(String.format(Locale.getDefault(),
                    "%s : %s", getString(R.string.any_question),
                    DigitConverter.convertDigits(model.getTelSupport().replace("-",
                            ""))));
        } catch (Exception ignored) {
        }
    }

    /**
     * This is a linear search by page id. When no page has the id, as before the pages load, it
     * returns -1 and callers open nothing.
     */
    private int findStaticPageIndex(int pageId) {
        for (int i = 0; i < staticPages.size(); i++) {
            if (staticPages.get(i).getId() == pageId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds the slides to the list instead of replacing it, builds the pager and hides the
     * placeholder. sliderSkeleton was set in setupRecyclerViews before this request started, so it
     * is ready when this callback runs.
     */
    private void loadSlides() {
        ApiService apiService = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        Call<List<SlideShowModel>> slideCall = apiService.getSlideShows();
        slideCall.enqueue(new ApiCallback<List<SlideShowModel>>() {
            @Override
            public void showResult(Call<List<SlideShowModel>> call, Response<List<SlideShowModel>> response, String tag) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().size() == 0) {
                        } else {
                            slides.addAll(response.body());
                            setupSlider();
                            sliderSkeleton.hide();
                        }
                    }
                }
            }

            @Override
            public void showError(Call<List<SlideShowModel>> call, Throwable t, String tag) {

            }
        });
    }

    /**
     * Requests the published featured products ordered by date. The stored list backs the
     * special-product tap, long-press and basket branches.
     */
    private void loadSpecialProducts() {
        ApiService apiService = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        Call<List<ProductModel>> specialCall = apiService.getFeaturedProducts("date", PublishStatus.Publish.getValue(), true);
        specialCall.enqueue(new ApiCallback<List<ProductModel>>() {
            @Override
            public void showResult(Call<List<ProductModel>> call, Response<List<ProductModel>> response, String tag) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().size() == 0) {
                        } else {
                            specialProducts = response.body();
                            showSpecialProducts();
                        }
                    }
                }
            }

            @Override
            public void showError(Call<List<ProductModel>> call, Throwable t, String tag) {

            }
        });
    }

    /**
     * Rebuilds staticPages from the response. It keeps, in response order, only pages with status
     * publish and one of the four fixed ids, then adds one default-built StaticModel and rebuilds
     * the drawer so the pages appear in it.
     */
    private void loadStaticPages() {
        ApiService apiService = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        Call<List<StaticPageResponse>> pagesCall = apiService.getStaticPages();
        pagesCall.enqueue(new ApiCallback<List<StaticPageResponse>>() {
            @Override
            public void showResult(Call<List<StaticPageResponse>> call, Response<List<StaticPageResponse>> response, String tag) {

                if (response.body() != null) {
                    staticPages.clear();
                    staticPages = new LinkedList<>();

                    for (int i = 0; i < response.body().size(); i++) {
                        if (response.body().get(i).getStatus().equals("publish") &&
                                (response.body().get(i).getId() == 182902
                                        || response.body().get(i).getId() == 182895
                                        || response.body().get(i).getId() == 182893
                                        || response.body().get(i).getId() == 45684)) {

                            StaticModel staticModel = new StaticModel();
                            staticModel.setTitle(response.body().get(i).getTitle().getRendered());
                            staticModel.setUrl(response.body().get(i).getGuid().getRendered());
                            staticModel.setId(response.body().get(i).getId());
                            staticPages.add(staticModel);
                        }
                    }
                    // The appended default model makes staticPages one entry longer than the
                    // number of matched pages.
                    staticPages.add(new StaticModel());
                    setupNavigationMenu(menuItems);
                }
            }

            @Override
            public void showError(Call<List<StaticPageResponse>> call, Throwable t, String tag) {

            }
        });
    }

    private void openProductInfoDialog(String productId) {
        // Opens the shared product info dialog for the id, using this activity's fragment manager
        // and the fixed false flag.
        AppUtils.showProductInfoDialog(productId, getSupportFragmentManager(), this, false);
    }

    /**
     * Gives each section list a horizontal layout manager and covers it with a three-row skeleton
     * that shimmers over 1500 ms. Each loader later swaps in its real adapter. Comments are
     * requested as soon as their list has a layout manager.
     */
    private void setupRecyclerViews() {
        binding.commentRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.commentRecycler.setHasFixedSize(true);
        loadComments();

        binding.offerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.offerRecycler.setHasFixedSize(true);

        binding.categoryRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.categoryRecycler.setHasFixedSize(true);

        binding.latestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.latestRecycler.setHasFixedSize(true);

        binding.beautyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.beautyRecycler.setHasFixedSize(true);

        binding.specialRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.specialRecycler.setHasFixedSize(true);

        SkeletonFactory.forList(binding.offerRecycler)
                .adapter(new OfferProductAdapter(null))
                .itemLayout(R.layout.adapter_skeleton_product)
                .duration(1500).count(3).color(R.color.shim).show();

        SkeletonFactory.forList(binding.categoryRecycler)
                .adapter(new MenuAdapter(null))
                .itemLayout(R.layout.adapter_skeleton_product)
                .duration(1500).count(3).color(R.color.shim).show();

        SkeletonFactory.forList(binding.latestRecycler)
                .adapter(new ProductAdapter(null))
                .itemLayout(R.layout.adapter_skeleton_product)
                .duration(1500).count(3).color(R.color.shim).show();

        SkeletonFactory.forList(binding.beautyRecycler)
                .adapter(new ProductCardAdapter(null))
                .itemLayout(R.layout.adapter_skeleton_product)
                .duration(1500).count(3).color(R.color.shim).show();

        SkeletonFactory.forList(binding.specialRecycler)
                .adapter(new SpecialProductAdapter(null))
                .itemLayout(R.layout.adapter_skeleton_product)
                .duration(1500).color(R.color.shim).count(3).show();

        sliderSkeleton = SkeletonFactory.forView(binding.sliderPager)
                .layout(R.layout.skeleton_slider)
                .duration(1500)
                .color(R.color.shim_view)
                .show();
    }

    private void openScanner() {
        // Started for a result so that onActivityResult can open the scanned product.
        Intent intent = new Intent(this, SimpleScannerActivity.class);
        startActivityForResult(intent, scannerRequest);
    }

    private void setupClickListeners() {
        // onCreate gives the toolbar's back button the hamburger icon, so here it opens the
        // drawer.
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDrawer();
            }
        });
        binding.searchBar.searchField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearch();
            }
        });
        binding.basket.basketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, BasketListActivity.class));
            }
        });
    }

    /**
     * Sends the add through the view model and observes the returned LiveData. A non-null response
     * refreshes the badge and shows the added snackbar using lastAddedName; a null response shows
     * a failure snackbar.
     */
    private void addToCart(String productId, int quantity, final String price) {
        cartViewModel.addToCart(buildAddToCartBody(productId, quantity))
                .observe(this, new Observer<AddToCartResponseModel>() {
                    @Override
                    public void onChanged(@Nullable final AddToCartResponseModel response) {
                        if (response != null) {
                            observeBasketCount();
                            AppUtils.showAddedToBasketSnackbar(findViewById(R.id.root),
                                    lastAddedName, MainActivity.this);
                        } else {
                            Snackbar.make(binding.rootLayout,
                                    getString(R.string.we_can_not_add_item),
                                    Snackbar.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Puts the beauty cards in place of their skeleton, with this activity as the click listener.
     */
    private void showBeautyList() {
        ProductCardAdapter productCardAdapter = new ProductCardAdapter(beautyProducts);
        productCardAdapter.setListener(this);
        binding.beautyRecycler.setAdapter(productCardAdapter);
        productCardAdapter.setListener(this);
    }

    /**
     * Observes the cart count string. "0" hides the badge, and any other number is shown after
     * digit conversion. A null or non-numeric value makes parseInt throw, which is ignored, so the
     * badge stays as it was.
     */
    private void observeBasketCount() {
        Observer<String> countObserver = new Observer<String>() {
            @Override
            public void onChanged(@Nullable String count) {
                try {
                    if (Integer.parseInt(count) == 0) {
                        binding.basket.basketCount.setVisibility(View.GONE);
                    } else {
                        binding.basket.basketCount.setText(DigitConverter.convertDigits(count));
                        binding.basket.basketCount.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ignored) {
                }
            }
        };
        cartViewModel.fetchCartCount().observe(this, countObserver);
    }

    /**
     * The category strip uses the same menuItems the drawer uses, so category_name taps index
     * menuItems directly.
     */
    private void showCategories(List<MenuModel.Item> items) {
        MenuAdapter menuAdapter = new MenuAdapter(items);
        menuAdapter.setListener(this);
        binding.categoryRecycler.setAdapter(menuAdapter);
    }

    /**
     * Creates the handler only once but a new runnable on every call, then runs it right away.
     * With four slides on index 3, the next index is 4, which is past the last index 3, so the
     * pager goes back to 0.
     */
    private void setupSliderAutoScroll() {
        if (sliderHandler == null) {
            sliderHandler = new Handler();
        }
        // Advances the slider every 7 seconds, wrapping to the first page
        sliderRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    int currentIndex = binding.sliderPager.getCurrentItem();
                    currentIndex++;
                    if (currentIndex > binding.sliderPager.getAdapter().getCount() - 1) {
                        binding.sliderPager.setCurrentItem(0);
                    } else {
                        binding.sliderPager.setCurrentItem(currentIndex);
                    }
                } finally {
                    // Reposting in finally schedules the next step at the end of every run.
                    sliderHandler.postDelayed(sliderRunnable, 7000);
                }
            }
        };
        startSliderTimer();
    }

    /**
     * Keeps the device subscribed to one messaging topic named after the app version. On first
     * launch it subscribes and records the topic. If the recorded topic A differs from the current
     * version B, it unsubscribes from A, subscribes to B and stores B.
     */
    private void updateTopicSubscription() {
        if (TextUtils.isEmpty(Prefs.getSubscribeFirebase())) {
            FirebaseMessaging.getInstance().subscribeToTopic(AppUtils.getAppVersion(this));
            Prefs.setSubscribeFirebase(AppUtils.getAppVersion(this));
        } else {
            if (!Prefs.getSubscribeFirebase().equals(AppUtils.getAppVersion(this))) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(Prefs.getSubscribeFirebase());
                FirebaseMessaging.getInstance().subscribeToTopic(AppUtils.getAppVersion(this));
                Prefs.setSubscribeFirebase(AppUtils.getAppVersion(this));
            }
        }
    }

    private void showLatestProducts() {
        latestProductAdapter = new ProductAdapter(latestProducts);
        latestProductAdapter.setListener(this);
        binding.latestRecycler.setAdapter(latestProductAdapter);
        binding.latestRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * onCreate hands this activity to the binding, so layout expressions can reach public methods
     * like this one.
     */
    public void openNews() {
        startActivity(new Intent(this, NewsActivity.class));
    }

    public void openTwitter() {
        AppUtils.openTwitter(this);
    }

    public void openTelegram() {
        AppUtils.openTelegram(this);
    }

    /**
     * Opens the published page with id 182893 in an external viewer. Before the static pages load,
     * the lookup returns -1 and nothing opens.
     */
    public void openAboutPage() {
        if (findStaticPageIndex(182893) < 0) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(staticPages.get(findStaticPageIndex(182893)).getUrl()));
        startActivity(intent);
    }

    /**
     * The drawer sits on the right edge, so opening and closing both use Gravity.RIGHT.
     */
    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    public void openPrivacyPage() {
        if (findStaticPageIndex(182895) < 0) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(staticPages.get(findStaticPageIndex(182895)).getUrl()));
        startActivity(intent);
    }

    public void openRulesPage() {
        if (findStaticPageIndex(45684) < 0) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(staticPages.get(findStaticPageIndex(45684)).getUrl()));
        startActivity(intent);
    }

    /**
     * Chooses a branch by the tapped view's id. position is the adapter position in that view's
     * section, and each branch indexes the list that section's adapter was built from.
     */
    @Override
    public void onItemClick(int position, int id, View view) {
        switch (id) {
            case R.id.add_to_basket_list:
                lastAddedName = listProducts.get(position).getName();
                addToCart(listProducts.get(position).getId(), 1,
                        listProducts.get(position).getRegularPrice());
                break;
            case R.id.story:
                Intent intent = new Intent(this, StoryActivity.class);
                // The position refers to the comment adapter, which was built from the same
                // ordered list that showComments saves to Prefs.
                intent.putExtra("position", position);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in,
                        R.anim.fade_out);
                break;
            case R.id.category_name:
                Intent categoryIntent = new Intent(this, ProductListActivity.class);
                // The child categories are passed through AppState rather than the intent; the
                // list screen gets the category id and title as extras.
                AppState.setCategoryChildren(menuItems.get(position).getChildren());
                categoryIntent.putExtra("is_category_item_key", true);
                categoryIntent.putExtra(AppState.categoryModelKey, menuItems.get(position).getObjectId());
                categoryIntent.putExtra(AppState.titleKey, menuItems.get(position).getTitle());
                startActivity(categoryIntent);
                break;
            case R.id.more:
                // Tapping more on the item that is already expanded collapses it. Any other tap
                // expands the tapped item and records it. The adapter is notified at position + 1,
                // so menu item 2 refreshes adapter row 3.
                if (expandedPosition == position && menuItems.get(position).getShowSubCategory()) {
                    menuItems.get(position).setShowSubCategory(false);
                    mainMenuAdapter.notifyItemChanged(position + 1);
                    return;
                }
                expandedPosition = position;
                menuItems.get(position).setShowSubCategory(true);
                mainMenuAdapter.notifyItemChanged(position + 1);
                break;
            case R.id.root_nav_other:
                Intent pageIntent = new Intent(Intent.ACTION_VIEW);
                // Drawer rows after the menu map back to static pages by subtracting the menu size
                // and then two more. With 5 menu items, position 7 reads staticPages index 0.
                pageIntent.setData(Uri.parse(staticPages.get(position - menuItems.size() - 1 - 1).getUrl()));
                startActivity(pageIntent);
                closeDrawer();
                break;
            case R.id.root_nav_ask_order:
                startActivity(new Intent(this, AskOrderActivity.class));
                closeDrawer();
                break;
            case R.id.root:
                Intent intentRoot = new Intent(this, ProductListActivity.class);
                AppState.setCategoryChildren(menuItems.get(position).getChildren());
                intentRoot.putExtra("is_category_item_key", true);
                intentRoot.putExtra(AppState.categoryModelKey, menuItems.get(position).getObjectId());
                intentRoot.putExtra(AppState.titleKey, menuItems.get(position).getTitle());
                startActivity(intentRoot);
                closeDrawer();
                break;
            case R.id.whats:
                try {
                    Uri uri = Uri.parse("https://wa.me/15555550100");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    closeDrawer();
                } catch (Exception ignored) {
                }
                break;
            case R.id.root_nav_header:
                // An empty stored login means the user is not signed in, so the header opens
                // registration; otherwise it opens the account screen.
                if (TextUtils.isEmpty(Prefs.getUserLogin())) {
                    startActivity(new Intent(this, RegisterLoginActivity.class));
                } else {
                    startActivity(new Intent(this, AccountActivity.class));
                }
                closeDrawer();
                break;
            case R.id.latest_product_root:
                // These branches pass the whole model through SelectedItems. product_root instead
                // sends only an id, with a flag telling the product page to fetch it.
                SelectedItems.setSelectedProduct(latestProducts.get(position));
                startActivity(new Intent(this, ProductPageActivity.class));
                break;
            case R.id.product_root:
                Intent productIntent = new Intent(this, ProductPageActivity.class);
                productIntent.putExtra("product_id_key", listProducts.get(position)
                        .getId());
                productIntent.putExtra("is_get_product_info_key", true);
                startActivity(productIntent);
                break;
            case R.id.add_to_basket_beauty:
                lastAddedName = beautyProducts.get(position).getName();
                addToCart(beautyProducts.get(position).getId(), 1,
                        beautyProducts.get(position).getRegularPrice());
                break;
            case R.id.beauty_product_root:
                SelectedItems.setSelectedProduct(beautyProducts.get(position));
                startActivity(new Intent(this, ProductPageActivity.class));
                closeDrawer();
                break;
            case R.id.add_to_basket_latest:
                lastAddedName = latestProducts.get(position).getName();
                addToCart(latestProducts.get(position).getId(), 1,
                        latestProducts.get(position).getRegularPrice());
                break;
            case R.id.news:
                SelectedItems.setSelectedNews(newsList.get(position));
                Intent newsIntent = new Intent(this, NewsDetailActivity.class);
                startActivity(newsIntent);
                break;
            case R.id.offer_product_root:
                SelectedItems.setSelectedProduct(offerProducts.get(position));
                startActivity(new Intent(this, ProductPageActivity.class));
                closeDrawer();
                break;
            case R.id.add_to_basket_offer:
                lastAddedName = offerProducts.get(position).getName();
                addToCart(offerProducts.get(position).getId(), 1,
                        offerProducts.get(position).getRegularPrice());
                break;
            case R.id.special_product_root:
                SelectedItems.setSelectedProduct(specialProducts.get(position));
                startActivity(new Intent(this, ProductPageActivity.class));
                closeDrawer();
                break;
            case R.id.add_to_basket_special:
                lastAddedName = specialProducts.get(position).getName();
                addToCart(specialProducts.get(position).getId(), 1,
                        specialProducts.get(position).getRegularPrice());
                break;
            case R.id.product_timer:
                // Timer cards index saleProducts, the filtered list, so their positions can differ
                // from those in offerProducts.
                SelectedItems.setSelectedProduct(saleProducts.get(position));
                startActivity(new Intent(this, ProductPageActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onProductAdded(String productName) {
        AppUtils.showAddedToBasketSnackbar(binding.rootLayout, productName, this);
        observeBasketCount();
    }

    @Override
    public void onItemLongClick(int position, int id, View view) {
        switch (id) {
            case R.id.beauty_product_root:
                SelectedItems.setSelectedProduct(beautyProducts.get(position));
                openProductInfoDialog(beautyProducts.get(position).getId());
                break;
            case R.id.latest_product_root:
                SelectedItems.setSelectedProduct(latestProducts.get(position));
                openProductInfoDialog(latestProducts.get(position).getId());
                break;
            case R.id.offer_product_root:
                SelectedItems.setSelectedProduct(offerProducts.get(position));
                openProductInfoDialog(offerProducts.get(position).getId());
                break;
            case R.id.product_timer:
                SelectedItems.setSelectedProduct(saleProducts.get(position));
                openProductInfoDialog(saleProducts.get(position).getId());
                break;
            case R.id.special_product_root:
                SelectedItems.setSelectedProduct(specialProducts.get(position));
                openProductInfoDialog(specialProducts.get(position).getId());
                break;
        }
    }

    /**
     * Requests the stories. A failure, an unsuccessful response or a null body hides the section.
     * A good body goes to showComments, which still hides the section if the list is empty.
     */
    public void loadComments() {
        ApiService apiService = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        Call<List<Story>> commentsCall = apiService.getComments();
        commentsCall.enqueue(new ApiCallback<List<Story>>() {
            @Override
            public void showError(Call<List<Story>> call, Throwable t, String tag) {
                binding.commentSection.setVisibility(View.GONE);
            }

            @Override
            public void showResult(Call<List<Story>> call, Response<List<Story>> response, String tag) {
                if (response != null && response.body() != null && response.isSuccessful()) {
                    binding.commentSection.setVisibility(View.VISIBLE);
                    showComments(response.body());
                } else {
                    binding.commentSection.setVisibility(View.GONE);
                }
            }
        });
    }

    public void openInstagram() {
        AppUtils.openInstagram(this);
    }

    public void openNotifications() {
        startActivity(new Intent(this, NotificationInboxActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == scannerRequest) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String barcode = data.getStringExtra("barcode");
                    if (TextUtils.isEmpty(barcode)) return;
                    Intent intent = new Intent(this, ProductPageActivity.class);
                    intent.putExtra("is_get_product_info_by_sku_key", true);
                    intent.putExtra("product_sku_key", barcode);
                    startActivity(intent);
                }
            }
        } else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setActivity(this);
        binding.toolbar.backButton.setImageResource(R.drawable.ic_hamburger_menu);
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // A productId extra opens that product straight away. Removing it from the intent stops
        // later reads of this intent from opening the product again.
        if (getIntent().hasExtra("productId")) {
            Intent intent = new Intent(this, ProductPageActivity.class);
            intent.putExtra("is_get_product_info_key", true);
            intent.putExtra("product_id_key", getIntent().getStringExtra("productId"));
            startActivity(intent);
            getIntent().removeExtra("productId");
        }
        initViewModel();
        setupRecyclerViews();
        setupDrawerToggle(binding);
        setupClickListeners();
        loadMenu();
        loadBeautyProducts(AppState.shopCode);
        loadOfferProducts();
        loadSpecialProducts();
        loadSlides();
        try {
            loadNews();
        } catch (Exception ignore) {
        }
        loadLatestProducts();
        loadNotice();
        loadSupportPhone();
        updateTopicSubscription();
        // The scan-button tutorial shows once; afterwards the stored flag is set to false.
        if (Prefs.isShowCase()) {
            new ShowcaseView.Builder(this)
                    .setTitle("اسکن بارکد محصولات")
                    .setContentText("با اسکن بارکد روی محصولات براحتی میتوانید محصول را در فروشگاه نمونه پیدا کنید.")
                    .setTargetView(binding.scanButton)
                    .setContentTypeface(ResourcesCompat.getFont(this, R.font.iran_sanse_regular))
                    .setTitleTypeface(ResourcesCompat.getFont(this, R.font.iran_sanse_regular))
                    .setDismissType(DismissType.outside)
                    .build()
                    .show();
            Prefs.setShowCase(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopSliderTimer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request code is handled here. If the first result is a grant, the
        // scanner opens; a denial or an empty result array shows a rationale toast.
        if (requestCode == cameraPermissionRequest) {
            if (grantResults.length > 0 && (grantResults[0]
                    == PackageManager.PERMISSION_GRANTED)) {
                openScanner();
            } else {
                Toast.makeText(this, getString(R.string.rationale_meesage_access_camera),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mainMenuAdapter != null) {
            setupNavigationMenu(menuItems);
        }

        observeBasketCount();
        if (!AppUtils.isNetworkConnected(this)) {
            binding.noInternetView.setVisibility(View.VISIBLE);
        } else {
            binding.noInternetView.setVisibility(View.GONE);
        }
        if (Prefs.isNotificationBadge()) {
            binding.notificationBadge.setVisibility(View.VISIBLE);
        } else {
            binding.notificationBadge.setVisibility(View.GONE);
        }
        // Rebuilt from the stories that showComments saved, so on resume the list shows the last
        // saved order.
        CommentAdapter commentAdapter = new CommentAdapter(Prefs.getStories());
        commentAdapter.setListener(this);
        binding.commentRecycler.setAdapter(commentAdapter);
    }

    /**
     * Opens the scanner straight away when camera access is granted. Otherwise it requests
     * AppState.requiredPermissions under cameraPermissionRequest and lets
     * onRequestPermissionsResult take over.
     */
    public void startBarcodeScan() {
        if (hasCameraPermission()) {
            openScanner();
        } else {
            PermissionUtils.requestPermission(MainActivity.this, cameraPermissionRequest,
                    AppState.requiredPermissions);
        }
    }

    public void openDrawer() {
        binding.drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * Opens the separate search screen; the search field on this screen only starts it.
     */
    public void openSearch() {
        startActivity(new Intent(this, SearchActivity.class));
    }
}
