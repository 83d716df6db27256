package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ir.galreren.activity.MainActivity;
import ir.galreren.util.SliderViewPager;

/**
 * Base binding for the main screen. It holds views and three included layout bindings, with
 * MainActivity as its one variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView supportText;

  @NonNull
  public final ImageView notificationBadge;

  /**
   * This is the included layout's binding, not a View. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final BasketLayoutBinding basket;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final RecyclerView sliderIndicator;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView navMenuList;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView rulesText;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView instagramButton;

  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final TextView newsTitle;

  /**
   * The included search bar binding.
   */
  @NonNull
  public final SearchKeywordBinding searchBar;

  @NonNull
  public final ProgressBar newsLoading;

  @NonNull
  public final RecyclerView beautyRecycler;

  @NonNull
  public final RecyclerView specialRecycler;

  @NonNull
  public final RecyclerView offerRecycler;

  @NonNull
  public final RecyclerView latestRecycler;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final ImageView notificationButton;

  @NonNull
  public final LinearLayout noInternetView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final TextView moreNewsText;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final SliderViewPager sliderPager;

  @NonNull
  public final LinearLayoutCompat commentSection;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final ImageView telegramButton;

  @NonNull
  public final RecyclerView timerRecycler;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView bottomSubtitle;

  @NonNull
  public final TextView bottomCaption;

  @NonNull
  public final TextView bottomNote;

  /**
   * Another included binding, typed as the toolbar's base ToolbarBindingBase.
   */
  @NonNull
  public final ToolbarBindingBase toolbar;

  @NonNull
  public final ImageView twitterButton;

  @Bindable
  protected MainActivity mActivity;

  /**
   * Subclasses must pass views in exactly this order. Many adjacent parameters share a type
   * (RecyclerView, TextView, ImageView), so a swapped argument compiles and silently binds the
   * wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView supportText, ImageView notificationBadge, BasketLayoutBinding basket,
      TextView aboutText, RecyclerView categoryRecycler, View firstDivider, View secondDivider,
      RecyclerView sliderIndicator, DrawerLayout drawerLayout, RecyclerView navMenuList, View overlayView,
      TextView rulesText, ImageView footerIcon, TextView footerText, ImageView instagramButton,
      RecyclerView newsRecycler, TextView newsTitle, SearchKeywordBinding searchBar,
      ProgressBar newsLoading, RecyclerView beautyRecycler, RecyclerView specialRecycler, RecyclerView offerRecycler,
      RecyclerView latestRecycler, TextView noticeText, ImageView notificationButton, LinearLayout noInternetView,
      TextView noteText, TextView privacyText, ConstraintLayout rootLayout, ImageView scanButton,
      TextView moreNewsText, MaterialCardView contentCard, SliderViewPager sliderPager,
      LinearLayoutCompat commentSection, RecyclerView commentRecycler, ImageView telegramButton,
      RecyclerView timerRecycler, TextView bottomTitle, TextView bottomSubtitle,
      TextView bottomCaption, TextView bottomNote, ToolbarBindingBase toolbar,
      ImageView twitterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportText = supportText;
    this.notificationBadge = notificationBadge;
    this.basket = basket;
    this.aboutText = aboutText;
    this.categoryRecycler = categoryRecycler;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.sliderIndicator = sliderIndicator;
    this.drawerLayout = drawerLayout;
    this.navMenuList = navMenuList;
    this.overlayView = overlayView;
    this.rulesText = rulesText;
    this.footerIcon = footerIcon;
    this.footerText = footerText;
    this.instagramButton = instagramButton;
    this.newsRecycler = newsRecycler;
    this.newsTitle = newsTitle;
    this.searchBar = searchBar;
    this.newsLoading = newsLoading;
    this.beautyRecycler = beautyRecycler;
    this.specialRecycler = specialRecycler;
    this.offerRecycler = offerRecycler;
    this.latestRecycler = latestRecycler;
    this.noticeText = noticeText;
    this.notificationButton = notificationButton;
    this.noInternetView = noInternetView;
    this.noteText = noteText;
    this.privacyText = privacyText;
    this.rootLayout = rootLayout;
    this.scanButton = scanButton;
    this.moreNewsText = moreNewsText;
    this.contentCard = contentCard;
    this.sliderPager = sliderPager;
    this.commentSection = commentSection;
    this.commentRecycler = commentRecycler;
    this.telegramButton = telegramButton;
    this.timerRecycler = timerRecycler;
    this.bottomTitle = bottomTitle;
    this.bottomSubtitle = bottomSubtitle;
    this.bottomCaption = bottomCaption;
    this.bottomNote = bottomNote;
    this.toolbar = toolbar;
    this.twitterButton = twitterButton;
  }

  /**
   * Implemented by the generated subclass for variable activity.
   */
  public abstract void setActivity(@Nullable MainActivity activity);
}
