/*
 * Keeps final references to a search screen's views, three included bindings and a bindable
 * activity. The constructor fills each reference once. Seven of the later fields are second names
 * assigned from earlier parameters, so both names hold the same view object, and a change made
 * through one shows through the other. ActivitySearchBinding supplies the arguments from its
 * mapped slots and implements setActivity.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchActivityBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarBindingBase basketLayout;
  @NonNull
  public final android.view.View bgView;
  @NonNull
  public final android.view.View f;
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat inStock;
  @NonNull
  public final BasketLayoutBinding searchBarLayout;
  @NonNull
  public final android.widget.ProgressBar loading;
  @NonNull
  public final android.widget.RelativeLayout loadingMore;
  @NonNull
  public final android.widget.TextView message;
  @NonNull
  public final android.widget.ImageView noResultIcon;
  @NonNull
  public final android.widget.RelativeLayout noResultSearch;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recentList;
  @NonNull
  public final android.widget.RelativeLayout recentSearchRoot;
  @NonNull
  public final android.widget.TextView recentTitle;
  @NonNull
  public final android.view.View resultDivider;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final com.google.android.material.card.MaterialCardView rootSearchResultLayout;
  @NonNull
  public final android.widget.ProgressBar searchLoading;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchResultList;
  @NonNull
  public final android.widget.TextView searchTitle;
  @NonNull
  public final android.widget.TextView shoppingCartText;
  @NonNull
  public final SearchKeywordBinding toolbarLayout;
  // The names SearchActivity uses for the views above, and the list of recent searches.
  @NonNull
  public final android.view.View emptySearchView;
  /**
   * This is the same object as inStock, so listeners or state set through either name act on one
   * switch.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat inStockSwitch;
  /**
   * This is the same ProgressBar as loading, which ActivitySearchBinding fills from slot 21.
   */
  @NonNull
  public final android.widget.ProgressBar loadingProgress;
  @NonNull
  public final android.widget.TextView messageText;
  @NonNull
  public final android.widget.RelativeLayout noResultLayout;
  /**
   * This is the card passed as rootSearchResultLayout, which ActivitySearchBinding takes from slot
   * 10 (R.id.root_search_result_layout).
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView recentLayout;
  @NonNull
  public final android.widget.TextView titleText;
  /**
   * Unlike the second names above, this field has its own parameter, filled from slot 22
   * (R.id.recent_search_list).
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recentSearchList;
  /**
   * ActivitySearchBinding writes this field in setActivity and reads it each time shoppingCartText
   * is clicked.
   */
  @Bindable
  protected ir.galreren.activity.SearchActivity activity;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; ActivitySearchBinding passes 3 for its
   * three observed included bindings.
   */
  protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ToolbarBindingBase basketLayout, android.view.View bgView
      , android.view.View f, androidx.appcompat.widget.SwitchCompat inStock
      , BasketLayoutBinding searchBarLayout, android.widget.ProgressBar loading
      , android.widget.RelativeLayout loadingMore, android.widget.TextView message
      , android.widget.ImageView noResultIcon, android.widget.RelativeLayout noResultSearch
      , androidx.recyclerview.widget.RecyclerView productList, androidx.recyclerview.widget.RecyclerView recentList
      , android.widget.RelativeLayout recentSearchRoot, android.widget.TextView recentTitle
      , android.view.View resultDivider, androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , com.google.android.material.card.MaterialCardView rootSearchResultLayout, android.widget.ProgressBar searchLoading
      , androidx.recyclerview.widget.RecyclerView searchResultList, android.widget.TextView searchTitle
      , android.widget.TextView shoppingCartText, SearchKeywordBinding toolbarLayout
      , androidx.recyclerview.widget.RecyclerView recentSearchList
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketLayout = basketLayout;
    this.bgView = bgView;
    this.f = f;
    this.inStock = inStock;
    this.searchBarLayout = searchBarLayout;
    this.loading = loading;
    this.loadingMore = loadingMore;
    this.message = message;
    this.noResultIcon = noResultIcon;
    this.noResultSearch = noResultSearch;
    this.productList = productList;
    this.recentList = recentList;
    this.recentSearchRoot = recentSearchRoot;
    this.recentTitle = recentTitle;
    this.resultDivider = resultDivider;
    this.rootLayout = rootLayout;
    this.rootSearchResultLayout = rootSearchResultLayout;
    this.searchLoading = searchLoading;
    this.searchResultList = searchResultList;
    this.searchTitle = searchTitle;
    this.shoppingCartText = shoppingCartText;
    this.toolbarLayout = toolbarLayout;
    // The second names are assigned from the parameters, which hold the same references as the
    // fields above, so the order of these lines does not matter. Example: emptySearchView ends up
    // as the view read from slot 9 (R.id.bg_view).
    this.emptySearchView = bgView;
    this.inStockSwitch = inStock;
    this.loadingProgress = loading;
    this.messageText = message;
    this.noResultLayout = noResultSearch;
    this.recentLayout = rootSearchResultLayout;
    this.titleText = searchTitle;
    this.recentSearchList = recentSearchList;
  }

  /**
   * Takes a nullable activity; ActivitySearchBinding stores it, marks bit 0x8 and requests a
   * rebind.
   */
  public abstract void setActivity(@Nullable ir.galreren.activity.SearchActivity activity);
}
