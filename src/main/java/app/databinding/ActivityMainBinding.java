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
  public final TextView titleText;

  @NonNull
  public final ImageView menuIcon;

  /**
   * This is the included layout's binding, not a View. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final BasketLayoutBinding headerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final RecyclerView sideList;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView footerArrow;

  @NonNull
  public final RecyclerView footerList;

  @NonNull
  public final TextView footerCaption;

  /**
   * Despite the name, this is an included SearchKeywordBinding, not a progress view.
   */
  @NonNull
  public final SearchKeywordBinding progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final RecyclerView listThree;

  @NonNull
  public final RecyclerView listFour;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView noteCaption;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView contentIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final SliderViewPager sliderPager;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final RecyclerView bottomList2;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final TextView bottomSubtitle;

  @NonNull
  public final TextView bottomCaption;

  @NonNull
  public final TextView bottomNote;

  /**
   * Another included binding, typed as the toolbar's base BasketLayoutBinding3.
   */
  @NonNull
  public final BasketLayoutBinding3 navigationContent;

  @NonNull
  public final ImageView navigationIcon;

  @Bindable
  protected MainActivity mainActivity;

  /**
   * Subclasses must pass views in exactly this order. Many adjacent parameters share a type
   * (RecyclerView, TextView, ImageView), so a swapped argument compiles and silently binds the
   * wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView menuIcon, BasketLayoutBinding headerLayout,
      TextView subtitleText, RecyclerView topList, View firstDivider, View secondDivider,
      RecyclerView sideList, DrawerLayout drawerLayout, RecyclerView bottomList, View overlayView,
      TextView footerTitle, ImageView footerIcon, TextView footerText, ImageView footerArrow,
      RecyclerView footerList, TextView footerCaption, SearchKeywordBinding progressLayout,
      ProgressBar progressBar, RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree,
      RecyclerView listFour, TextView tagText, ImageView tagIcon, LinearLayout tagLayout,
      TextView noteText, TextView noteCaption, ConstraintLayout contentLayout, ImageView contentIcon,
      TextView contentText, MaterialCardView contentCard, SliderViewPager sliderPager,
      LinearLayoutCompat bottomBar, RecyclerView bottomList2, ImageView bottomIcon,
      RecyclerView bottomRecycler, TextView bottomTitle, TextView bottomSubtitle,
      TextView bottomCaption, TextView bottomNote, BasketLayoutBinding3 navigationContent,
      ImageView navigationIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.menuIcon = menuIcon;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.topList = topList;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.sideList = sideList;
    this.drawerLayout = drawerLayout;
    this.bottomList = bottomList;
    this.overlayView = overlayView;
    this.footerTitle = footerTitle;
    this.footerIcon = footerIcon;
    this.footerText = footerText;
    this.footerArrow = footerArrow;
    this.footerList = footerList;
    this.footerCaption = footerCaption;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.listFour = listFour;
    this.tagText = tagText;
    this.tagIcon = tagIcon;
    this.tagLayout = tagLayout;
    this.noteText = noteText;
    this.noteCaption = noteCaption;
    this.contentLayout = contentLayout;
    this.contentIcon = contentIcon;
    this.contentText = contentText;
    this.contentCard = contentCard;
    this.sliderPager = sliderPager;
    this.bottomBar = bottomBar;
    this.bottomList2 = bottomList2;
    this.bottomIcon = bottomIcon;
    this.bottomRecycler = bottomRecycler;
    this.bottomTitle = bottomTitle;
    this.bottomSubtitle = bottomSubtitle;
    this.bottomCaption = bottomCaption;
    this.bottomNote = bottomNote;
    this.navigationContent = navigationContent;
    this.navigationIcon = navigationIcon;
  }

  /**
   * Implemented by the generated subclass for variable mainActivity.
   */
  public abstract void setMainActivity(@Nullable MainActivity mainActivity);
}
