/*
 * Declares the HTTP endpoints that Retrofit turns into Call objects; no request runs until the
 * caller executes or enqueues the returned Call. Paths fall into groups: user and nonce calls
 * under api-users and ml-api, products, customers, orders and coupons under wp-json/wc, cart calls
 * under wp-json/cocart, and wishlist, notify, review and comment calls. Relative paths resolve
 * against the base URL set up in ApiClientFactory, while paths starting with a slash resolve
 * against the host root. Query arguments passed as null are omitted, and booleans and enums are
 * sent in their string form.
 */
package app.network;

import retrofit2.http.PUT;

import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.model.AddressResponse;
import ir.galreren.model.BrandModel;
import ir.galreren.model.CartItemsResponseModel;
import ir.galreren.model.ConfigModel;
import ir.galreren.model.CookieResponse;
import ir.galreren.model.CouponResponse;
import ir.galreren.model.ForgotPasswordModel;
import ir.galreren.model.LoginResponseModel;
import ir.galreren.model.MenuModel;
import ir.galreren.model.NewsModel;
import ir.galreren.model.NonceDto;
import ir.galreren.model.NonceResponseModel;
import ir.galreren.model.NoticeModel;
import ir.galreren.model.NotifyProduct;
import ir.galreren.model.OrderNoteModel;
import ir.galreren.model.OrderResponse;
import ir.galreren.model.OrderStatusModel;
import ir.galreren.model.ProductModel;
import ir.galreren.model.RegisterResponceModel;
import ir.galreren.model.ReviewModel;
import ir.galreren.model.ShippingResponse;
import ir.galreren.model.SlideShowModel;
import ir.galreren.model.StaticPageResponse;
import ir.galreren.model.SubmitReview;
import ir.galreren.model.UpdateItemCartRequestBody;
import ir.galreren.model.WishItem;
import ir.galreren.network.requestbody.AddToWishListRequestBody;
import ir.galreren.network.requestbody.CreateOrderRequestBody;
import ir.galreren.network.requestbody.UpdateAddressRequestBody;

import java.util.HashMap;
import java.util.List;

import app.model.Story;
import enums.SortOrder;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * <p>
 * Retrofit endpoint definitions
 * </p>
 */
public interface ApiService {

    /* Methods For Creating API Endpoints */
    /**
     * API END POINT FOR LOGIN
     */
    @FormUrlEncoded
    @POST("api-users/user/generate_auth_cookie/")
    Call<LoginResponseModel> login(@Field("username") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("api-users/user/register/")
    Call<RegisterResponceModel> registerUser(@Field("display_name") String display_name, @Field("username") String username, @Field("email") String email,
                                          @Field("user_pass") String user_pass, @Field("nonce") String nonce, @Field("notify") String notify);

    /**
     * The login goes in the query string, so user_login=name becomes ?user_login=name on a GET
     * with no body.
     */
    @GET("api-users/user/retrieve_password/")
    Call<ForgotPasswordModel> requestPasswordReset(@Query("user_login") String user_login);

    @GET("api-users/get_nonce/?controller=user&method=register")
    Call<NonceResponseModel> getRegisterNonce();

    /**
     * Sends the same username and password fields as login, to the same path minus its trailing
     * slash, and parses the reply into CookieResponse instead.
     */
    @FormUrlEncoded
    @POST("api-users/user/generate_auth_cookie")
    Call<CookieResponse> generateAuthCookie(@Field("username") String username, @Field("password") String password);

    // ----------  Begin Api EndPoints ----------
    @GET("ml-api/?q=New%20Slideshow")
    Call<List<SlideShowModel>> getSlideShows();

    @GET("wp-json/wp/v2/posts/?embed")
    Call<List<NewsModel>> getNewsPosts(@Query("page") String page, @Query("status") String status);

    @GET("wp-json/wp/v2/pages/")
    Call<List<StaticPageResponse>> getStaticPages();

    /**
     * featured=true is fixed in the path. A null orderby or status is dropped, while inStock is a
     * primitive and so is always sent as true or false.
     */
    @GET("wp-json/wc/v2/products?featured=true")
    Call<List<ProductModel>> getFeaturedProducts(@Query("orderby") String orderby,
                                              @Query("status") String status,
                                              @Query("in_stock") boolean inStock);

    @GET("wp-json/wc/v2/products?on_sale=true")
    Call<List<ProductModel>> getSaleProducts(@Query("status") String status,
                                          @Query("in_stock") boolean inStock);


    @GET("ml-api/?notice=1")
    Call<NoticeModel> getNotice();

    @GET("ml-api/?version=1.7")
    Call<ConfigModel> getConfig();

    /**
     * The menu id is part of the path rather than a parameter, so a different menu needs a new
     * method.
     */
    @GET("wp-json/wp-api-menus/v2/menus/1617")
    Call<MenuModel> getMenu();

    @GET("ml-api/?states=1")
    Call<HashMap<String, String>> getState();

    /**
     * Shares the ml-api path with getState but sends the chosen state as a query and expects a
     * list of strings per key instead of a flat string map.
     */
    @GET("ml-api/")
    Call<HashMap<String, List<String>>> getStateLists(@Query("state") String state);

    @GET("wp-json/wc/v2/products")
    Call<List<ProductModel>> getProductsByOrder(@Query("orderby") String orderby,
                                             @Query("status") String status,
                                             @Query("in_stock") boolean inStock);

    @GET("wp-json/wc/v2/products/")
    Call<List<ProductModel>> searchProducts(@Query("search") String search,
                                         @Query("status") String status,
                                         @Query("page") String page,
                                         @Query("in_stock") boolean inStock);


    @GET("wp-json/wc/v2/products/{productId}/reviews")
    Call<List<ReviewModel>> getProductReviews(@Path("productId") String productId);

    /**
     * PUT sends the request object as its JSON body, serialized by the Gson converter that
     * ApiClientFactory registers.
     */
    @PUT("wp-json/wc/v2/customers/{userId}")
    Call<AddressResponse> updateCustomerAddress(@Path("userId") String userId, @Body UpdateAddressRequestBody request);

    @GET("wp-json/wc/v2/customers/{userId}")
    Call<AddressResponse> getCustomer(@Path("userId") String userId);

    /**
     * Unlike the other user ids in this interface, userId here is an int, written into the path as
     * its decimal string.
     */
    @GET("wp-json/wc/v3/wishlist/{userId}")
    Call<List<WishItem>> getWishlist(@Path("userId") int userId);

    @GET("wp-json/wc/v2/coupons")
    Call<List<CouponResponse>> getCoupons(@Query("code") String code);

    @GET("wp-json/wc/v2/shipping/zones/3/methods/")
    Call<List<ShippingResponse>> getShippingZoneMethods();

    @POST("wp-json/cocart/v1/item")
    Call<String> updateCartItem(@Body UpdateItemCartRequestBody updateItemCartRequestBody);

    /**
     * DELETE carries no body; the cart item is identified only by the cart_item_key query.
     */
    @DELETE("wp-json/cocart/v1/item")
    Call<String> removeCartItem(@Query("cart_item_key") String cart_item_key);

    /**
     * thumb=true is already in the path, so a non-null thumb argument adds a second thumb
     * parameter, while passing null sends only the fixed one.
     */
    @GET("wp-json/cocart/v1/get-cart?thumb=true")
    Call<HashMap<String, CartItemsResponseModel>> getCartItems(@Query("thumb") Boolean thumb);

    @POST("wp-json/cocart/v1/clear")
    Call<String> clearCart();

    /**
     * A POST whose data travels only in the query string. For example, product 12 with quantity 3
     * gives ?product_id=12&quantity=3.
     */
    @POST("wp-json/cocart/v1/add-item")
    Call<AddToCartResponseModel> addToCart(@Query("product_id") String productId, @Query("quantity") String quantity);

    @POST("wp-json/wc/v2/orders")
    Call<OrderResponse> createOrder(@Body CreateOrderRequestBody body);

    /**
     * Orders are filtered by the customer query and fetched one page at a time through the page
     * query.
     */
    @GET("wp-json/wc/v2/orders")
    Call<List<OrderResponse>> getOrders(@Query("customer") String customer, @Query("page") String page);

    @GET("wp-json/wc/v2/orders/{orderId}")
    Call<OrderStatusModel> getOrderStatus(@Path("orderId") String orderId);

    @GET("wp-json/wc/v2/orders/{orderId}/notes")
    Call<List<OrderNoteModel>> getOrderNotes(@Path("orderId") String orderId);

    @GET("wp-json/wc/v2/brands/{brandId}")
    Call<List<BrandModel>> getBrands(@Path("brandId") String brandId);

    /**
     * The leading slash makes this resolve from the host root, dropping any path the base URL has.
     * For example, with a base URL ending in shop/, this gives host/wp-json/... while
     * getProductsByOrder gives host/shop/wp-json/....
     */
    @GET("/wp-json/wc/v2/products/{productId}")
    Call<ProductModel> getProductById(@Path("productId") String productId);

    /**
     * Also rooted at the host, and it returns a list because the sku filter goes through the same
     * product listing endpoint.
     */
    @GET("/wp-json/wc/v2/products/")
    Call<List<ProductModel>> getProductBySku(@Query("sku") String sku);

    @GET("wp-json/wc/v2/products")
    Call<List<ProductModel>> getCategoryProductList(@Query("category") String category,
                                                 @Query("page") String page,
                                                 @Query("in_stock") boolean inStock,
                                                 @Query("status") String status);

    /**
     * SortOrder goes through Retrofit's string conversion, so its string form is what the order
     * query carries.
     */
    @GET("wp-json/wc/v2/products")
    Call<List<ProductModel>> getProductsByCategoryStatus(@Query("category") String category,
                                                      @Query("page") String page,
                                                      @Query("status") String status,
                                                      @Query("orderby") String orderBy,
                                                      @Query("order") SortOrder order);

    @GET("wp-json/wc/v2/products")
    Call<List<ProductModel>> getProductsByCategory(@Query("category") String category,
                                                @Query("page") String page,
                                                @Query("in_stock") boolean inStock,
                                                @Query("status") String status);

    @GET("wp-json/wc/v2/products/")
    Call<List<ProductModel>> getProductsBySearch(@Query("search") String search,
                                              @Query("status") String status,
                                              @Query("page") String page);

    /**
     * Adds orderby and order to the same category, page, stock and status filters as
     * getCategoryProductList.
     */
    @GET("wp-json/wc/v2/products")
    Call<List<ProductModel>> getCategoryProductsPaged(@Query("category") String category,
                                                   @Query("page") String page,
                                                   @Query("in_stock") boolean inStock,
                                                   @Query("status") String status,
                                                   @Query("orderby") String orderBy,
                                                   @Query("order") SortOrder order);

    /**
     * Adding and removing wishlist items share one request body type and differ only in path.
     */
    @POST("wp-json/wc/v3/addwish")
    Call<List<String>> addToWishlist(@Body AddToWishListRequestBody body);

    @POST("wp-json/wc/v3/delwish")
    Call<List<String>> removeFromWishlist(@Body AddToWishListRequestBody body);

    @GET("wp-json/cocart/v1/count-items")
    Call<String> getCartItemCount();

    /**
     * Another host-rooted path, with the phone number URL-encoded into the final path segment.
     */
    @GET("/wp-json/wc/v3/coupon/{phoneNumber}")
    Call<List<String>> getCouponByPhone(@Path("phoneNumber") String phoneNumber);

    //Notify
    @GET("wp-json/notify/v1/add/{userId}/{productId}")
    Call<List<Boolean>> addProductNotification(@Path("userId") String userId, @Path("productId") String productId);

    /**
     * Adding and removing a notification both use GET, with the user and product ids as path
     * segments; only the add or del segment differs.
     */
    @GET("wp-json/notify/v1/del/{userId}/{productId}")
    Call<List<Boolean>> removeProductNotification(@Path("userId") String userId, @Path("productId") String productId);

    @GET("wp-json/notify/v1/list/{userId}")
    Call<List<NotifyProduct>> getNotifyProducts(@Path("userId") String userId);

    @GET("ml-api/nonce.php")
    Call<NonceDto> getNonce();

    @GET("wp-json/shop/v1/comments")
    Call<List<Story>> getComments();

    /**
     * Every review field, including the text and the email, goes in the query string of a POST
     * with no body, so all values are URL-encoded into the request URL.
     */
    @POST("wp-json/wc/v3/products/reviews/")
    Call<SubmitReview> submitReview(@Query("product_id") String productId,
                                 @Query("status") String status,
                                 @Query("review") String review,
                                 @Query("reviewer") String reviewer,
                                 @Query("reviewer_email") String reviewer_email,
                                 @Query("rating") String rating);

}
