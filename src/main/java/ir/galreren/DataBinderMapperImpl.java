/*
 * Maps Android layout resource ids to data-binding objects for the app's layouts, and answers the
 * reverse lookups that the data-binding runtime asks for. A static SparseIntArray turns each
 * R.layout id into a private index from 1 to 75. The single-view getDataBinder switches on that
 * index, checks the root view's tag string and constructs the matching ViewDataBinding subclass.
 * getLayoutId goes the other way, from a tag string to an R.layout id, through a HashMap in a
 * nested class, and convertBrIdToString names binding variable ids through a second nested table.
 * collectDependencies returns one further mapper, the androidx base-adapters one, for the runtime
 * to consult alongside this one.
 */
package ir.galreren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityAccountBinding;
import app.databinding.ActivityAddressListBinding;
import app.databinding.ActivityAfterPaymentBinding;
import app.databinding.ActivityAskOrderBinding;
import app.databinding.ActivityBasketListBinding;
import app.databinding.BrandListBindingImpl;
import app.databinding.ActivityBrandProductListBinding;
import app.databinding.ActivityEditAddressBinding;
import app.databinding.ActivityEditProfileBinding;
import app.databinding.ActivityForgotPasswordBinding;
import app.databinding.HomeBinding;
import app.databinding.ActivityNewsBindingImpl;
import app.databinding.ActivityNewsDetailBindingImpl;
import app.databinding.ActivityNotificationInboxBindingImpl;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.ActivityOrderListBindingImpl;
import app.databinding.ActivityPaymentBinding;
import app.databinding.ProductListBindingImpl;
import app.databinding.ActivityProductNewsBinding;
import app.databinding.ActivityProductPageBinding;
import app.databinding.ActivityRegisterLoginBinding;
import app.databinding.ActivitySearchBinding;
import app.databinding.ActivitySplashBinding;
import app.databinding.ActivityWishListBinding;
import app.databinding.AdapterBasketCartItemBinding;
import app.databinding.AdapterBigImageStyleItemBinding;
import app.databinding.AdapterCategoryItemBinding;
import app.databinding.CategoryProductListBindingImpl;
import app.databinding.AdapterCommentItemBinding;
import app.databinding.AdapterDotSliderItemBinding;
import app.databinding.ImageListItemBindingImpl;
import app.databinding.ProductCardItemBinding;
import app.databinding.AdapterLatestProductItemBinding;
import app.databinding.AdapterNavigationAskOrderBinding;
import app.databinding.AdapterNavigationHeaderBinding;
import app.databinding.AdapterNavigationItemBinding;
import app.databinding.IconCaptionBinding;
import app.databinding.AdapterNoticeItemBinding;
import app.databinding.AdapterOrderListItemBinding;
import app.databinding.AdapterProductBeautyItemBinding;
import app.databinding.ProductDetailItemBindingImpl;
import app.databinding.AdapterProductListItemBinding;
import app.databinding.AdapterProductMainListItemBinding;
import app.databinding.ProductOfferItemBindingImpl;
import app.databinding.RecentSearchItemBinding;
import app.databinding.AdapterSearchResultItemBinding;
import app.databinding.AdapterSearchStateCityItemBinding;
import app.databinding.AdapterShippingItemBinding;
import app.databinding.AdapterSimpleTextStyleItemBinding;
import app.databinding.ProductCardBindingImpl;
import app.databinding.AdapterSpecialListItemBinding;
import app.databinding.AdapterSubCategoryItemBinding;
import app.databinding.AdapterTimerProductItemBinding;
import app.databinding.WishListItemBindingImpl;
import app.databinding.BasketLayoutBindingImpl;
import app.databinding.BottomSheetAddImageBinding;
import app.databinding.BottomSheetProductBinding;
import app.databinding.BasketItemBinding;
import app.databinding.DialogForgotPasswordBinding;
import app.databinding.DialogIncorrectLoginBinding;
import app.databinding.FragmentCommentBinding;
import app.databinding.FragmentImageBinding;
import app.databinding.LoginFormBinding;
import app.databinding.FragmentLoginBottomSheetBinding;
import app.databinding.FragmentProductInfoBinding;
import app.databinding.ProfileEditBindingImpl;
import app.databinding.FragmentStoryBinding;
import app.databinding.GiftFirstBuyingLayoutBinding;
import app.databinding.ItemNotifyProductBinding;
import app.databinding.ItemStoryBinding;
import app.databinding.WhatsAppShareBinding;
import app.databinding.LayoutLoadingBinding;
import app.databinding.LayoutSearchBarBinding;
import app.databinding.ProductListImageLayoutBinding;
import app.databinding.ToolbarBinding;

import ir.arvandkala.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: every method reads static tables that are filled once, when this class
 * or one of its nested lookup classes is initialised, so any number of instances give the same
 * answers. Adding a layout means changing four places together: a new constant, a put in the
 * static block, a case in the single-view getDataBinder, and a tag entry in InnerLayoutIdLookup.
 * If any one is missing, the layout cannot be resolved in one direction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats 0 as "not one of this mapper's layouts", so no real layout may use that
   * value.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYADDERESSLIST = 2;

  private static final int LAYOUT_ACTIVITYAFTERPAYMENT = 3;

  private static final int LAYOUT_ACTIVITYASKORDER = 4;

  private static final int LAYOUT_ACTIVITYBASKETLIST = 5;

  private static final int LAYOUT_ACTIVITYBRANDLIST = 6;

  private static final int LAYOUT_ACTIVITYBRANDPRODUCTLIST = 7;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 8;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYNEWS = 12;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICAIONINBOX = 14;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 15;

  private static final int LAYOUT_ACTIVITYORDERLIST = 16;

  private static final int LAYOUT_ACTIVITYPAYMENT = 17;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 18;

  private static final int LAYOUT_ACTIVITYPRODUCTNEWS = 19;

  private static final int LAYOUT_ACTIVITYPRODUCTPAGE = 20;

  private static final int LAYOUT_ACTIVITYREGISTERLOGIN = 21;

  private static final int LAYOUT_ACTIVITYSEARCH = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYWISHLIST = 24;

  /**
   * The adapter_ layouts take the contiguous block 25 to 54, thirty indices. The values only need
   * to be distinct and positive; the grouping follows the alphabetical order of the layout names.
   */
  private static final int LAYOUT_ADAPTERBASKETCARTITEM = 25;

  private static final int LAYOUT_ADAPTERBIGIMAGESTYLEITEM = 26;

  private static final int LAYOUT_ADAPTERCATEGORYITEM = 27;

  private static final int LAYOUT_ADAPTERCATEGORYPRODUCTLIST = 28;

  private static final int LAYOUT_ADAPTERCOMMENTITEM = 29;

  private static final int LAYOUT_ADAPTERDOTSLIDERITEM = 30;

  private static final int LAYOUT_ADAPTERIMAGELISTITEM = 31;

  private static final int LAYOUT_ADAPTERLASTNEWSITEM = 32;

  private static final int LAYOUT_ADAPTERLATESTPRODUCTITEM = 33;

  private static final int LAYOUT_ADAPTERNAVIGATIONASKORDER = 34;

  private static final int LAYOUT_ADAPTERNAVIGATIONHEADER = 35;

  private static final int LAYOUT_ADAPTERNAVIGATIONITEM = 36;

  private static final int LAYOUT_ADAPTERNAVIGATIONOTHERITEM = 37;

  private static final int LAYOUT_ADAPTERNOTICEITEM = 38;

  private static final int LAYOUT_ADAPTERORDERLISTITEM = 39;

  private static final int LAYOUT_ADAPTERPRODUCTBEAUTYITEM = 40;

  private static final int LAYOUT_ADAPTERPRODUCTDETAILITEM = 41;

  private static final int LAYOUT_ADAPTERPRODUCTLISTITEM = 42;

  private static final int LAYOUT_ADAPTERPRODUCTMAINLISTITEM = 43;

  private static final int LAYOUT_ADAPTERPRODUCTOFFERITEM = 44;

  private static final int LAYOUT_ADAPTERRECENTCITYITEM = 45;

  private static final int LAYOUT_ADAPTERSEARCHRESULTITEM = 46;

  private static final int LAYOUT_ADAPTERSEARCHSTATECITYITEM = 47;

  private static final int LAYOUT_ADAPTERSHIPPINGITEM = 48;

  private static final int LAYOUT_ADAPTERSIMPLETEXTSTYLEITEM = 49;

  private static final int LAYOUT_ADAPTERSKELETONPRODUCT = 50;

  private static final int LAYOUT_ADAPTERSPECIALLISTITEM = 51;

  private static final int LAYOUT_ADAPTERSUBCATEGORYITEM = 52;

  private static final int LAYOUT_ADAPTERTIMERPRODUCTITEM = 53;

  private static final int LAYOUT_ADAPTERWISHLISTITEM = 54;

  /**
   * From 55 on come the remaining layouts (basket, bottom sheet, dialoge, fragment, item, layout,
   * product list and toolbar), still in alphabetical order of their names.
   */
  private static final int LAYOUT_BASKETLAYOUT = 55;

  private static final int LAYOUT_BOTTOMSHEETADDIMAGE = 56;

  private static final int LAYOUT_BOTTOMSHEETPRODUCT = 57;

  private static final int LAYOUT_DIALOGEDELETEBASKETITEM = 58;

  private static final int LAYOUT_DIALOGEFORGOTPASSWOD = 59;

  private static final int LAYOUT_DIALOGEINCORRECTLOGIN = 60;

  private static final int LAYOUT_FRAGMENTCOMMENT = 61;

  private static final int LAYOUT_FRAGMENTIMAGE = 62;

  private static final int LAYOUT_FRAGMENTLOGIN = 63;

  private static final int LAYOUT_FRAGMENTLOGINBOTTOMSHEET = 64;

  private static final int LAYOUT_FRAGMENTPRODUCTINFO = 65;

  private static final int LAYOUT_FRAGMENTREGISTER = 66;

  private static final int LAYOUT_FRAGMENTSTORY = 67;

  private static final int LAYOUT_GIFTFIRSTBUYINGLAYOUT = 68;

  private static final int LAYOUT_ITEMNOTIFYPRODUCT = 69;

  private static final int LAYOUT_ITEMSTORY = 70;

  private static final int LAYOUT_ITEMWHATSAPP = 71;

  private static final int LAYOUT_LAYOUTLOADING = 72;

  private static final int LAYOUT_LAYOUTSEARCHBAR = 73;

  private static final int LAYOUT_PRODUCTLISTIMAGELAYOUT = 74;

  /**
   * 75 is both the highest index and the number of layouts. Both lookup tables are presized with
   * this count, so a new layout would take 76 and the capacities could be raised to match, though
   * the collections also grow on their own.
   */
  private static final int LAYOUT_TOOLBAR = 75;

  /**
   * Keyed by R.layout resource id and valued by the private indices above. It is filled in the
   * static block below before any method can run, and only read afterwards. A resource id that is
   * absent from it reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Example: R.layout.activity_account stores 1, so a later lookup of that id selects the
    // LAYOUT_ACTIVITYACCOUNT case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adderess_list, LAYOUT_ACTIVITYADDERESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_payment, LAYOUT_ACTIVITYAFTERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_order, LAYOUT_ACTIVITYASKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basket_list, LAYOUT_ACTIVITYBASKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_list, LAYOUT_ACTIVITYBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_product_list, LAYOUT_ACTIVITYBRANDPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notificaion_inbox, LAYOUT_ACTIVITYNOTIFICAIONINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_news, LAYOUT_ACTIVITYPRODUCTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_page, LAYOUT_ACTIVITYPRODUCTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_login, LAYOUT_ACTIVITYREGISTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_basket_cart_item, LAYOUT_ADAPTERBASKETCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_big_image_style_item, LAYOUT_ADAPTERBIGIMAGESTYLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_category_item, LAYOUT_ADAPTERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_category_product_list, LAYOUT_ADAPTERCATEGORYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comment_item, LAYOUT_ADAPTERCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dot_slider_item, LAYOUT_ADAPTERDOTSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_list_item, LAYOUT_ADAPTERIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_last_news_item, LAYOUT_ADAPTERLASTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_latest_product_item, LAYOUT_ADAPTERLATESTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_navigation_ask_order, LAYOUT_ADAPTERNAVIGATIONASKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_navigation_header, LAYOUT_ADAPTERNAVIGATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_navigation_item, LAYOUT_ADAPTERNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_navigation_other_item, LAYOUT_ADAPTERNAVIGATIONOTHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notice_item, LAYOUT_ADAPTERNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_list_item, LAYOUT_ADAPTERORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_beauty_item, LAYOUT_ADAPTERPRODUCTBEAUTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_detail_item, LAYOUT_ADAPTERPRODUCTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_list_item, LAYOUT_ADAPTERPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_main_list_item, LAYOUT_ADAPTERPRODUCTMAINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_offer_item, LAYOUT_ADAPTERPRODUCTOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recent_city_item, LAYOUT_ADAPTERRECENTCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_result_item, LAYOUT_ADAPTERSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_state_city_item, LAYOUT_ADAPTERSEARCHSTATECITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shipping_item, LAYOUT_ADAPTERSHIPPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_simple_text_style_item, LAYOUT_ADAPTERSIMPLETEXTSTYLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_skeleton_product, LAYOUT_ADAPTERSKELETONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_special_list_item, LAYOUT_ADAPTERSPECIALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sub_category_item, LAYOUT_ADAPTERSUBCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_timer_product_item, LAYOUT_ADAPTERTIMERPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wish_list_item, LAYOUT_ADAPTERWISHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basket_layout, LAYOUT_BASKETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_image, LAYOUT_BOTTOMSHEETADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_product, LAYOUT_BOTTOMSHEETPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialoge_delete_basket_item, LAYOUT_DIALOGEDELETEBASKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialoge_forgot_passwod, LAYOUT_DIALOGEFORGOTPASSWOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialoge_incorrect_login, LAYOUT_DIALOGEINCORRECTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_bottom_sheet, LAYOUT_FRAGMENTLOGINBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_info, LAYOUT_FRAGMENTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story, LAYOUT_FRAGMENTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_first_buying_layout, LAYOUT_GIFTFIRSTBUYINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notify_product, LAYOUT_ITEMNOTIFYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story, LAYOUT_ITEMSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whats_app, LAYOUT_ITEMWHATSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_bar, LAYOUT_LAYOUTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_image_layout, LAYOUT_PRODUCTLISTIMAGELAYOUT);
    // Each put overwrites any earlier entry for the same key, so two layouts must never share an
    // R.layout id here, or the first would lose its mapping without any error. After this line the
    // table holds 75 pairs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Turns one already-inflated root view into its binding. Returns null when layoutId is not one
   * of this mapper's layouts. Throws when the layout is known but the view carries no tag or a
   * different tag, so a binding is never built over a hierarchy that the tag says came from
   * another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to the small index the switch uses: R.layout.toolbar yields 75,
    // while an id this class never registered yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices belong to this class. The miss value 0 skips straight to the final
    // return null, without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this class's layouts, so views
      // of other layouts are never required to carry one.
      final Object tag = view.getTag();
      // A missing tag is reported as a RuntimeException before any case runs, which keeps it
      // distinct from the IllegalArgumentException thrown for a tag that is present but does not
      // match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and indices 1 to 75 each have a case.
      // Control therefore never falls through into the next case, and never reaches the return
      // null after the switch for a registered layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNT:
        // The string literal is the receiver of equals. A tag that is not a String, or a String
        // for another layout such as "layout/toolbar_0", compares false and ends in the throw
        // below instead of causing a ClassCastException.
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBinding(component, view);
        }
        // The message echoes the received tag, so a mismatch between the inflated XML and the
        // requested layout id shows which layout actually produced the view.
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYADDERESSLIST:
        if ("layout/activity_adderess_list_0".equals(tag)) {
          return new ActivityAddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adderess_list is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYAFTERPAYMENT:
        if ("layout/activity_after_payment_0".equals(tag)) {
          return new ActivityAfterPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_payment is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYASKORDER:
        if ("layout/activity_ask_order_0".equals(tag)) {
          return new ActivityAskOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_order is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBASKETLIST:
        if ("layout/activity_basket_list_0".equals(tag)) {
          return new ActivityBasketListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basket_list is invalid. Received: " + tag);
        // The binding class is chosen per case and need not share the layout's name:
        // activity_brand_list builds BrandListBindingImpl. Renaming either side therefore means
        // editing this case and the matching import together.
        case  LAYOUT_ACTIVITYBRANDLIST:
        if ("layout/activity_brand_list_0".equals(tag)) {
          return new BrandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_list is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBRANDPRODUCTLIST:
        if ("layout/activity_brand_product_list_0".equals(tag)) {
          return new ActivityBrandProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_product_list is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYEDITADDRESS:
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYEDITPROFILE:
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFORGOTPASSWORD:
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        // activity_main, index 11, is bound through HomeBinding. The tag string still uses the
        // layout file name, activity_main, not the class name.
        case  LAYOUT_ACTIVITYMAIN:
        if ("layout/activity_main_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYNEWS:
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYNEWSDETAIL:
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new ActivityNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYNOTIFICAIONINBOX:
        if ("layout/activity_notificaion_inbox_0".equals(tag)) {
          return new ActivityNotificationInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notificaion_inbox is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYORDERDETAIL:
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYORDERLIST:
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPAYMENT:
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPRODUCTLIST:
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPRODUCTNEWS:
        if ("layout/activity_product_news_0".equals(tag)) {
          return new ActivityProductNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_news is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPRODUCTPAGE:
        if ("layout/activity_product_page_0".equals(tag)) {
          return new ActivityProductPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_page is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYREGISTERLOGIN:
        if ("layout/activity_register_login_0".equals(tag)) {
          return new ActivityRegisterLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_login is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSEARCH:
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSPLASH:
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWISHLIST:
        if ("layout/activity_wish_list_0".equals(tag)) {
          return new ActivityWishListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
        // First adapter_ case, index 25. From here to index 54 the cases follow the same order as
        // the constants, which makes a missing case easy to spot when a layout is added.
        case  LAYOUT_ADAPTERBASKETCARTITEM:
        if ("layout/adapter_basket_cart_item_0".equals(tag)) {
          return new AdapterBasketCartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_basket_cart_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERBIGIMAGESTYLEITEM:
        if ("layout/adapter_big_image_style_item_0".equals(tag)) {
          return new AdapterBigImageStyleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_big_image_style_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERCATEGORYITEM:
        if ("layout/adapter_category_item_0".equals(tag)) {
          return new AdapterCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_category_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERCATEGORYPRODUCTLIST:
        if ("layout/adapter_category_product_list_0".equals(tag)) {
          return new CategoryProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_category_product_list is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERCOMMENTITEM:
        if ("layout/adapter_comment_item_0".equals(tag)) {
          return new AdapterCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comment_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERDOTSLIDERITEM:
        if ("layout/adapter_dot_slider_item_0".equals(tag)) {
          return new AdapterDotSliderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dot_slider_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERIMAGELISTITEM:
        if ("layout/adapter_image_list_item_0".equals(tag)) {
          return new ImageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_image_list_item is invalid. Received: " + tag);
        // Index 32: the tag is checked against the layout name adapter_last_news_item while the
        // object built is ProductCardItemBinding. That pairing is recorded only in this case.
        case  LAYOUT_ADAPTERLASTNEWSITEM:
        if ("layout/adapter_last_news_item_0".equals(tag)) {
          return new ProductCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_last_news_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERLATESTPRODUCTITEM:
        if ("layout/adapter_latest_product_item_0".equals(tag)) {
          return new AdapterLatestProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_latest_product_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERNAVIGATIONASKORDER:
        if ("layout/adapter_navigation_ask_order_0".equals(tag)) {
          return new AdapterNavigationAskOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_navigation_ask_order is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERNAVIGATIONHEADER:
        if ("layout/adapter_navigation_header_0".equals(tag)) {
          return new AdapterNavigationHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_navigation_header is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERNAVIGATIONITEM:
        if ("layout/adapter_navigation_item_0".equals(tag)) {
          return new AdapterNavigationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_navigation_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERNAVIGATIONOTHERITEM:
        if ("layout/adapter_navigation_other_item_0".equals(tag)) {
          return new IconCaptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_navigation_other_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERNOTICEITEM:
        if ("layout/adapter_notice_item_0".equals(tag)) {
          return new AdapterNoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_notice_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERORDERLISTITEM:
        if ("layout/adapter_order_list_item_0".equals(tag)) {
          return new AdapterOrderListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_list_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERPRODUCTBEAUTYITEM:
        if ("layout/adapter_product_beauty_item_0".equals(tag)) {
          return new AdapterProductBeautyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_beauty_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERPRODUCTDETAILITEM:
        if ("layout/adapter_product_detail_item_0".equals(tag)) {
          return new ProductDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_detail_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERPRODUCTLISTITEM:
        if ("layout/adapter_product_list_item_0".equals(tag)) {
          return new AdapterProductListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_list_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERPRODUCTMAINLISTITEM:
        if ("layout/adapter_product_main_list_item_0".equals(tag)) {
          return new AdapterProductMainListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_main_list_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERPRODUCTOFFERITEM:
        if ("layout/adapter_product_offer_item_0".equals(tag)) {
          return new ProductOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_offer_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERRECENTCITYITEM:
        if ("layout/adapter_recent_city_item_0".equals(tag)) {
          return new RecentSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recent_city_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERSEARCHRESULTITEM:
        if ("layout/adapter_search_result_item_0".equals(tag)) {
          return new AdapterSearchResultItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_result_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERSEARCHSTATECITYITEM:
        if ("layout/adapter_search_state_city_item_0".equals(tag)) {
          return new AdapterSearchStateCityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_state_city_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERSHIPPINGITEM:
        if ("layout/adapter_shipping_item_0".equals(tag)) {
          return new AdapterShippingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shipping_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERSIMPLETEXTSTYLEITEM:
        if ("layout/adapter_simple_text_style_item_0".equals(tag)) {
          return new AdapterSimpleTextStyleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_simple_text_style_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERSKELETONPRODUCT:
        if ("layout/adapter_skeleton_product_0".equals(tag)) {
          return new ProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_skeleton_product is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERSPECIALLISTITEM:
        if ("layout/adapter_special_list_item_0".equals(tag)) {
          return new AdapterSpecialListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_special_list_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERSUBCATEGORYITEM:
        if ("layout/adapter_sub_category_item_0".equals(tag)) {
          return new AdapterSubCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sub_category_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERTIMERPRODUCTITEM:
        if ("layout/adapter_timer_product_item_0".equals(tag)) {
          return new AdapterTimerProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_timer_product_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERWISHLISTITEM:
        if ("layout/adapter_wish_list_item_0".equals(tag)) {
          return new WishListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wish_list_item is invalid. Received: " + tag);
        case  LAYOUT_BASKETLAYOUT:
        if ("layout/basket_layout_0".equals(tag)) {
          return new BasketLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basket_layout is invalid. Received: " + tag);
        case  LAYOUT_BOTTOMSHEETADDIMAGE:
        if ("layout/bottom_sheet_add_image_0".equals(tag)) {
          return new BottomSheetAddImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_image is invalid. Received: " + tag);
        case  LAYOUT_BOTTOMSHEETPRODUCT:
        if ("layout/bottom_sheet_product_0".equals(tag)) {
          return new BottomSheetProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_product is invalid. Received: " + tag);
        // Index 58: the tag must equal the layout file name exactly, dialoge_ prefix included,
        // because the same string is the key in InnerLayoutIdLookup.
        case  LAYOUT_DIALOGEDELETEBASKETITEM:
        if ("layout/dialoge_delete_basket_item_0".equals(tag)) {
          return new BasketItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialoge_delete_basket_item is invalid. Received: " + tag);
        case  LAYOUT_DIALOGEFORGOTPASSWOD:
        if ("layout/dialoge_forgot_passwod_0".equals(tag)) {
          return new DialogForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialoge_forgot_passwod is invalid. Received: " + tag);
        case  LAYOUT_DIALOGEINCORRECTLOGIN:
        if ("layout/dialoge_incorrect_login_0".equals(tag)) {
          return new DialogIncorrectLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialoge_incorrect_login is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTCOMMENT:
        if ("layout/fragment_comment_0".equals(tag)) {
          return new FragmentCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTIMAGE:
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTLOGIN:
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTLOGINBOTTOMSHEET:
        if ("layout/fragment_login_bottom_sheet_0".equals(tag)) {
          return new FragmentLoginBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_bottom_sheet is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTPRODUCTINFO:
        if ("layout/fragment_product_info_0".equals(tag)) {
          return new FragmentProductInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_info is invalid. Received: " + tag);
        // fragment_register, index 66, constructs ProfileEditBindingImpl. As with the other cases,
        // the import at the top and this case must be changed together.
        case  LAYOUT_FRAGMENTREGISTER:
        if ("layout/fragment_register_0".equals(tag)) {
          return new ProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTSTORY:
        if ("layout/fragment_story_0".equals(tag)) {
          return new FragmentStoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story is invalid. Received: " + tag);
        case  LAYOUT_GIFTFIRSTBUYINGLAYOUT:
        if ("layout/gift_first_buying_layout_0".equals(tag)) {
          return new GiftFirstBuyingLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_first_buying_layout is invalid. Received: " + tag);
        case  LAYOUT_ITEMNOTIFYPRODUCT:
        if ("layout/item_notify_product_0".equals(tag)) {
          return new ItemNotifyProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notify_product is invalid. Received: " + tag);
        case  LAYOUT_ITEMSTORY:
        if ("layout/item_story_0".equals(tag)) {
          return new ItemStoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
        case  LAYOUT_ITEMWHATSAPP:
        if ("layout/item_whats_app_0".equals(tag)) {
          return new WhatsAppShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whats_app is invalid. Received: " + tag);
        case  LAYOUT_LAYOUTLOADING:
        if ("layout/layout_loading_0".equals(tag)) {
          return new LayoutLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        case  LAYOUT_LAYOUTSEARCHBAR:
        if ("layout/layout_search_bar_0".equals(tag)) {
          return new LayoutSearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
        case  LAYOUT_PRODUCTLISTIMAGELAYOUT:
        if ("layout/product_list_image_layout_0".equals(tag)) {
          return new ProductListImageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_image_layout is invalid. Received: " + tag);
        // Last case, index 75: a tag of exactly "layout/toolbar_0" yields a ToolbarBinding over
        // the given view.
        case  LAYOUT_TOOLBAR:
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only when the index was 0, meaning layoutId is not registered here. Null tells the
    // caller that this mapper has no binding for it.
    return null;
  }

  /**
   * Overload for layouts whose root is several views, passed as an array. It returns null for a
   * null or empty array and for a layoutId this class does not register. For a registered layout
   * it throws if the first view has no tag and otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on the array itself with a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unregistered id gives 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here.
    return null;
  }

  /**
   * Reverse of the lookup above: from a root-view tag string to the R.layout id it names. Returns
   * 0 for null and for any tag not listed. For example, "layout/toolbar_0" gives R.layout.toolbar,
   * but "layout/toolbar_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and return null anyway, which also becomes 0. Returning
    // early here additionally avoids initialising the nested lookup class just to answer a null
    // tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the 75-entry
    // map is built on the first non-null call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives null from HashMap.get. The ternary turns it into 0 before unboxing, which would
    // otherwise throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id from the BR table: 4 gives "position" and 0 gives "_all". Any id
   * outside 0 to 6 gives null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call initialises InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new single-element list on each call, holding a new instance of the androidx
   * base-adapters mapper. The caller may change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because this class has the same simple name, DataBinderMapperImpl, and an
    // import of the library class would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. As a nested static class, its static block runs only
   * when sKeys is first read, and only convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * Seven entries, ids 0 through 6, so the initial capacity needs no growth. After "_all", the
     * names are listed in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // The keys are dense from 0, so a lookup of id 3 returns "nestedPosition" and a lookup of id
      // 7 returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "manager");
      sKeys.put(3, "nestedPosition");
      sKeys.put(4, "position");
      sKeys.put(5, "presenter");
      sKeys.put(6, "url");
    }
  }

  /**
   * Holder for the tag-to-layout-id map that getLayoutId reads. Like InnerBrLookup, it is
   * initialised on first read, so these strings are not put into a map unless a tag lookup
   * happens.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(75) rounds its table up to 128 buckets, whose resize threshold at the default 0.75
     * load factor is 96. All 75 puts therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key is the tag that the single-view getDataBinder compares against, and each value is
      // the R.layout id registered in INTERNAL_LAYOUT_ID_LOOKUP. The key here, the literal in the
      // matching switch case and the id in that table must agree, or getLayoutId would name a
      // layout whose binding getDataBinder rejects.
      sKeys.put("layout/activity_account_0", ir.arvandkala.R.layout.activity_account);
      sKeys.put("layout/activity_adderess_list_0", ir.arvandkala.R.layout.activity_adderess_list);
      sKeys.put("layout/activity_after_payment_0", ir.arvandkala.R.layout.activity_after_payment);
      sKeys.put("layout/activity_ask_order_0", ir.arvandkala.R.layout.activity_ask_order);
      sKeys.put("layout/activity_basket_list_0", ir.arvandkala.R.layout.activity_basket_list);
      sKeys.put("layout/activity_brand_list_0", ir.arvandkala.R.layout.activity_brand_list);
      sKeys.put("layout/activity_brand_product_list_0", ir.arvandkala.R.layout.activity_brand_product_list);
      sKeys.put("layout/activity_edit_address_0", ir.arvandkala.R.layout.activity_edit_address);
      sKeys.put("layout/activity_edit_profile_0", ir.arvandkala.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgot_password_0", ir.arvandkala.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_main_0", ir.arvandkala.R.layout.activity_main);
      sKeys.put("layout/activity_news_0", ir.arvandkala.R.layout.activity_news);
      sKeys.put("layout/activity_news_detail_0", ir.arvandkala.R.layout.activity_news_detail);
      sKeys.put("layout/activity_notificaion_inbox_0", ir.arvandkala.R.layout.activity_notificaion_inbox);
      sKeys.put("layout/activity_order_detail_0", ir.arvandkala.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", ir.arvandkala.R.layout.activity_order_list);
      sKeys.put("layout/activity_payment_0", ir.arvandkala.R.layout.activity_payment);
      sKeys.put("layout/activity_product_list_0", ir.arvandkala.R.layout.activity_product_list);
      sKeys.put("layout/activity_product_news_0", ir.arvandkala.R.layout.activity_product_news);
      sKeys.put("layout/activity_product_page_0", ir.arvandkala.R.layout.activity_product_page);
      sKeys.put("layout/activity_register_login_0", ir.arvandkala.R.layout.activity_register_login);
      sKeys.put("layout/activity_search_0", ir.arvandkala.R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", ir.arvandkala.R.layout.activity_splash);
      sKeys.put("layout/activity_wish_list_0", ir.arvandkala.R.layout.activity_wish_list);
      sKeys.put("layout/adapter_basket_cart_item_0", ir.arvandkala.R.layout.adapter_basket_cart_item);
      sKeys.put("layout/adapter_big_image_style_item_0", ir.arvandkala.R.layout.adapter_big_image_style_item);
      sKeys.put("layout/adapter_category_item_0", ir.arvandkala.R.layout.adapter_category_item);
      sKeys.put("layout/adapter_category_product_list_0", ir.arvandkala.R.layout.adapter_category_product_list);
      sKeys.put("layout/adapter_comment_item_0", ir.arvandkala.R.layout.adapter_comment_item);
      sKeys.put("layout/adapter_dot_slider_item_0", ir.arvandkala.R.layout.adapter_dot_slider_item);
      sKeys.put("layout/adapter_image_list_item_0", ir.arvandkala.R.layout.adapter_image_list_item);
      sKeys.put("layout/adapter_last_news_item_0", ir.arvandkala.R.layout.adapter_last_news_item);
      sKeys.put("layout/adapter_latest_product_item_0", ir.arvandkala.R.layout.adapter_latest_product_item);
      sKeys.put("layout/adapter_navigation_ask_order_0", ir.arvandkala.R.layout.adapter_navigation_ask_order);
      sKeys.put("layout/adapter_navigation_header_0", ir.arvandkala.R.layout.adapter_navigation_header);
      sKeys.put("layout/adapter_navigation_item_0", ir.arvandkala.R.layout.adapter_navigation_item);
      sKeys.put("layout/adapter_navigation_other_item_0", ir.arvandkala.R.layout.adapter_navigation_other_item);
      sKeys.put("layout/adapter_notice_item_0", ir.arvandkala.R.layout.adapter_notice_item);
      sKeys.put("layout/adapter_order_list_item_0", ir.arvandkala.R.layout.adapter_order_list_item);
      sKeys.put("layout/adapter_product_beauty_item_0", ir.arvandkala.R.layout.adapter_product_beauty_item);
      sKeys.put("layout/adapter_product_detail_item_0", ir.arvandkala.R.layout.adapter_product_detail_item);
      sKeys.put("layout/adapter_product_list_item_0", ir.arvandkala.R.layout.adapter_product_list_item);
      sKeys.put("layout/adapter_product_main_list_item_0", ir.arvandkala.R.layout.adapter_product_main_list_item);
      sKeys.put("layout/adapter_product_offer_item_0", ir.arvandkala.R.layout.adapter_product_offer_item);
      sKeys.put("layout/adapter_recent_city_item_0", ir.arvandkala.R.layout.adapter_recent_city_item);
      sKeys.put("layout/adapter_search_result_item_0", ir.arvandkala.R.layout.adapter_search_result_item);
      sKeys.put("layout/adapter_search_state_city_item_0", ir.arvandkala.R.layout.adapter_search_state_city_item);
      sKeys.put("layout/adapter_shipping_item_0", ir.arvandkala.R.layout.adapter_shipping_item);
      sKeys.put("layout/adapter_simple_text_style_item_0", ir.arvandkala.R.layout.adapter_simple_text_style_item);
      sKeys.put("layout/adapter_skeleton_product_0", ir.arvandkala.R.layout.adapter_skeleton_product);
      sKeys.put("layout/adapter_special_list_item_0", ir.arvandkala.R.layout.adapter_special_list_item);
      sKeys.put("layout/adapter_sub_category_item_0", ir.arvandkala.R.layout.adapter_sub_category_item);
      sKeys.put("layout/adapter_timer_product_item_0", ir.arvandkala.R.layout.adapter_timer_product_item);
      sKeys.put("layout/adapter_wish_list_item_0", ir.arvandkala.R.layout.adapter_wish_list_item);
      sKeys.put("layout/basket_layout_0", ir.arvandkala.R.layout.basket_layout);
      sKeys.put("layout/bottom_sheet_add_image_0", ir.arvandkala.R.layout.bottom_sheet_add_image);
      sKeys.put("layout/bottom_sheet_product_0", ir.arvandkala.R.layout.bottom_sheet_product);
      sKeys.put("layout/dialoge_delete_basket_item_0", ir.arvandkala.R.layout.dialoge_delete_basket_item);
      sKeys.put("layout/dialoge_forgot_passwod_0", ir.arvandkala.R.layout.dialoge_forgot_passwod);
      sKeys.put("layout/dialoge_incorrect_login_0", ir.arvandkala.R.layout.dialoge_incorrect_login);
      sKeys.put("layout/fragment_comment_0", ir.arvandkala.R.layout.fragment_comment);
      sKeys.put("layout/fragment_image_0", ir.arvandkala.R.layout.fragment_image);
      sKeys.put("layout/fragment_login_0", ir.arvandkala.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_bottom_sheet_0", ir.arvandkala.R.layout.fragment_login_bottom_sheet);
      sKeys.put("layout/fragment_product_info_0", ir.arvandkala.R.layout.fragment_product_info);
      sKeys.put("layout/fragment_register_0", ir.arvandkala.R.layout.fragment_register);
      sKeys.put("layout/fragment_story_0", ir.arvandkala.R.layout.fragment_story);
      sKeys.put("layout/gift_first_buying_layout_0", ir.arvandkala.R.layout.gift_first_buying_layout);
      sKeys.put("layout/item_notify_product_0", ir.arvandkala.R.layout.item_notify_product);
      sKeys.put("layout/item_story_0", ir.arvandkala.R.layout.item_story);
      sKeys.put("layout/item_whats_app_0", ir.arvandkala.R.layout.item_whats_app);
      sKeys.put("layout/layout_loading_0", ir.arvandkala.R.layout.layout_loading);
      sKeys.put("layout/layout_search_bar_0", ir.arvandkala.R.layout.layout_search_bar);
      sKeys.put("layout/product_list_image_layout_0", ir.arvandkala.R.layout.product_list_image_layout);
      // Last of the 75 entries. A key put twice would keep only its later value, so each tag
      // string must appear once.
      sKeys.put("layout/toolbar_0", ir.arvandkala.R.layout.toolbar);
    }
  }
}
