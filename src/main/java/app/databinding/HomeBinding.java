/*
 * Binds the activity's DrawerLayout: the constructor maps 43 view slots into the inherited fields,
 * registers the toolbar, search bar and basket layouts as nested bindings and builds nine click
 * listeners, each carrying an id. Clicks come back through _internalCallbackOnClick, which calls a
 * MainActivity method on the activity given to setActivity. One dirtyFlags word, guarded by
 * synchronized (this), records what changed: 0x1 toolbar, 0x2 search bar, 0x4 basket, 0x8 activity
 * and 0x10 full invalidation. executeBindings drains it, attaching the listeners on a full pass
 * and always running the nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ir.galreren.activity.MainActivity;
import ir.galreren.util.SliderViewPager;
import app.callback.ClickHandler;
import ir.arvandkala.R;

public class HomeBinding extends ActivityMainBinding implements ClickHandler.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * replaces the value with 0x10.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener onTwitterClick;
    @Nullable
    private final View.OnClickListener onRulesClick;
    @Nullable
    private final View.OnClickListener onMoreNewsClick;
    @Nullable
    private final View.OnClickListener onPrivacyClick;
    @Nullable
    private final View.OnClickListener onTelegramClick;
    @Nullable
    private final View.OnClickListener onScanClick;
    @Nullable
    private final View.OnClickListener onAboutClick;
    @Nullable
    private final View.OnClickListener onInstagramClick;
    @Nullable
    private final View.OnClickListener onNotificationsClick;

    static {
        // 43 is the total slot count and matches the size passed to mapBindings. The included
        // toolbar, search bar and basket layouts sit inside the view in slot 1 and take slots 11,
        // 12 and 13, in the same order as their names and layout ids.
        includes = new ViewDataBinding.IncludedLayouts(43);
        includes.setIncludes(1, new String[] { "toolbar", "layout_search_bar", "basket_layout" }, new int[] { 11, 12, 13 }, new int[] { R.layout.toolbar, R.layout.layout_search_bar, R.layout.basket_layout });
        // Views located by id get the remaining slots 14 to 42. A new id here needs a slot number
        // below 43 that no other view uses.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fake, 14);
        viewIds.put(R.id.offline_connection, 15);
        viewIds.put(R.id.iccc, 16);
        viewIds.put(R.id.notice, 17);
        viewIds.put(R.id.story, 18);
        viewIds.put(R.id.story_list, 19);
        viewIds.put(R.id.slider, 20);
        viewIds.put(R.id.slider_vp, 21);
        viewIds.put(R.id.dot_adapter, 22);
        viewIds.put(R.id.category_list, 23);
        viewIds.put(R.id.timer_product_list, 24);
        viewIds.put(R.id.title_new_product, 25);
        viewIds.put(R.id.new_product_list, 26);
        viewIds.put(R.id.title_especial_product, 27);
        viewIds.put(R.id.new_especial_list, 28);
        viewIds.put(R.id.title_especial_off, 29);
        viewIds.put(R.id.new_off_list, 30);
        viewIds.put(R.id.title_clean_product, 31);
        viewIds.put(R.id.new_clean_list, 32);
        viewIds.put(R.id.last_news_title, 33);
        viewIds.put(R.id.last_news_list, 34);
        viewIds.put(R.id.loading_news, 35);
        viewIds.put(R.id.divider, 36);
        viewIds.put(R.id.any_question, 37);
        viewIds.put(R.id.open_time, 38);
        viewIds.put(R.id.divider_second, 39);
        viewIds.put(R.id.industry_brand, 40);
        viewIds.put(R.id.badge, 41);
        viewIds.put(R.id.drawer_list_item, 42);
    }

    public HomeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree once and returns an array indexed by slot. Slot 0 is the
        // root DrawerLayout, and slot 1 is the ConstraintLayout that holds the includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, HomeBinding.includes, HomeBinding.viewIds));
    }

    private HomeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The 3 is the number of observed local fields: the toolbar, search bar and basket
        // bindings, numbered 0, 1 and 2 in onFieldChange. Each cast must match the view type in
        // its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 3, (TextView)array[37], (ImageView)array[41], (BasketLayoutBinding)array[13], (TextView)array[6], (RecyclerView)array[23], (View)array[36], (View)array[39], (RecyclerView)array[22], (DrawerLayout)array[0], (RecyclerView)array[42], (View)array[14], (TextView)array[8], (ImageView)array[16], (TextView)array[40], (ImageView)array[4], (RecyclerView)array[34], (TextView)array[33], (SearchKeywordBinding)array[12], (ProgressBar)array[35], (RecyclerView)array[32], (RecyclerView)array[28], (RecyclerView)array[30], (RecyclerView)array[26], (TextView)array[17], (ImageView)array[10], (LinearLayout)array[15], (TextView)array[38], (TextView)array[7], (ConstraintLayout)array[1], (ImageView)array[9], (TextView)array[2], (MaterialCardView)array[20], (SliderViewPager)array[21], (LinearLayoutCompat)array[18], (RecyclerView)array[19], (ImageView)array[3], (RecyclerView)array[24], (TextView)array[31], (TextView)array[29], (TextView)array[27], (TextView)array[25], (ToolbarBinding)array[11], (ImageView)array[5]);
        // Registering the basket as a contained binding links its changes to this binding so they
        // reach onFieldChange.
        this.setContainedBinding(this.basket);
        // Clears the binding marker that mapBindings read to place this view in its slot.
        this.aboutText.setTag(null);
        this.drawerLayout.setTag(null);
        this.rulesText.setTag(null);
        this.instagramButton.setTag(null);
        this.setContainedBinding(this.toolbar);
        this.notificationButton.setTag(null);
        this.privacyText.setTag(null);
        this.rootLayout.setTag(null);
        this.scanButton.setTag(null);
        this.moreNewsText.setTag(null);
        this.telegramButton.setTag(null);
        this.setContainedBinding(this.searchBar);
        this.twitterButton.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        this.setRootTag(root);
        // Each click handler's id picks its case in _internalCallbackOnClick; for example, id 6
        // ends in openPrivacyPage.
        this.onPrivacyClick = new ClickHandler(this, 6);
        this.onTelegramClick = new ClickHandler(this, 2);
        this.onNotificationsClick = new ClickHandler(this, 9);
        this.onRulesClick = new ClickHandler(this, 7);
        this.onInstagramClick = new ClickHandler(this, 3);
        this.onTwitterClick = new ClickHandler(this, 4);
        this.onScanClick = new ClickHandler(this, 8);
        this.onAboutClick = new ClickHandler(this, 5);
        this.onMoreNewsClick = new ClickHandler(this, 1);
        // Requests the first full pass, which attaches all nine listeners.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Starts true and turns false only when the chosen case finds no activity; just one case
        // runs per call.
        boolean hasActivity = true;
        dispatch: {
            switch (sourceId) {
                case 9: {
                    final MainActivity activity = this.mActivity;
                    if (activity == null) {
                        hasActivity = false;
                    }
                    if (!hasActivity) {
                        break;
                    }
                    activity.openNotifications();
                    break;
                }
                case 8: {
                    final MainActivity activity = this.mActivity;
                    if (activity == null) {
                        hasActivity = false;
                    }
                    if (!hasActivity) {
                        break;
                    }
                    activity.startBarcodeScan();
                    break;
                }
                case 7: {
                    final MainActivity activity = this.mActivity;
                    if (activity == null) {
                        hasActivity = false;
                    }
                    if (!hasActivity) {
                        break;
                    }
                    activity.openRulesPage();
                    break;
                }
                case 6: {
                    final MainActivity activity = this.mActivity;
                    if (activity == null) {
                        hasActivity = false;
                    }
                    if (!hasActivity) {
                        break;
                    }
                    activity.openPrivacyPage();
                    break;
                }
                case 5: {
                    final MainActivity activity = this.mActivity;
                    if (activity == null) {
                        hasActivity = false;
                    }
                    if (!hasActivity) {
                        break;
                    }
                    activity.openAboutPage();
                    break;
                }
                case 4: {
                    final MainActivity activity = this.mActivity;
                    if (activity == null) {
                        hasActivity = false;
                    }
                    if (!hasActivity) {
                        break;
                    }
                    activity.openTwitter();
                    break;
                }
                case 3: {
                    final MainActivity activity = this.mActivity;
                    if (activity == null) {
                        hasActivity = false;
                    }
                    if (!hasActivity) {
                        break;
                    }
                    activity.openInstagram();
                    break;
                }
                case 2: {
                    final MainActivity activity = this.mActivity;
                    if (activity == null) {
                        hasActivity = false;
                    }
                    if (!hasActivity) {
                        break;
                    }
                    activity.openTelegram();
                    break;
                }
                case 1: {
                    final MainActivity activity = this.mActivity;
                    if (activity == null) {
                        hasActivity = false;
                    }
                    if (hasActivity) {
                        activity.openNews();
                        break dispatch;
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change that lands while the views are
        // being updated sets new bits, so it is handled on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x10 is only set by invalidateAll, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // Bit 0x8 from setActivity does not reattach listeners: they look up mActivity only
            // when clicked, so a new activity takes effect without reattaching anything.
            this.rulesText.setOnClickListener(this.onRulesClick);
            this.privacyText.setOnClickListener(this.onPrivacyClick);
            this.scanButton.setOnClickListener(this.onScanClick);
            this.moreNewsText.setOnClickListener(this.onMoreNewsClick);
            this.telegramButton.setOnClickListener(this.onTelegramClick);
            this.twitterButton.setOnClickListener(this.onTwitterClick);
            this.notificationButton.setOnClickListener(this.onNotificationsClick);
            this.aboutText.setOnClickListener(this.onAboutClick);
            this.instagramButton.setOnClickListener(this.onInstagramClick);
        }
        // Nested bindings run on every pass, not only when their bits 0x1 to 0x4 are set, because
        // each one checks its own pending state.
        executeBindingsOn(this.searchBar);
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.basket);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first under the lock, then each nested binding in turn, and stops
        // at the first one that has work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.searchBar.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return this.basket.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 instead of OR-ing drops any partial bits, since a full pass covers
            // them. The nested bindings are invalidated before requestRebind so their work is
            // already pending when the pass runs.
            this.dirtyFlags = 16L;
        }
        this.searchBar.invalidateAll();
        this.toolbar.invalidateAll();
        this.basket.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // localFieldId is the slot each nested binding was given at construction: 0 toolbar, 1
        // search bar, 2 basket. Any other id reports no change.
        switch (localFieldId) {
            default: {
                changed = false;
                break;
            }
            case 2: {
                changed = this.onChangeBasket((BasketLayoutBinding)object, fieldId);
                break;
            }
            case 1: {
                changed = this.onChangeSearchBar((SearchKeywordBinding)object, fieldId);
                break;
            }
            case 0: {
                changed = this.onChangeToolbar((ToolbarBinding)object, fieldId);
                break;
            }
        }
        return changed;
    }

    @Override
    public void setActivity(@Nullable final MainActivity mActivity) {
        // Stores the activity before setting bit 0x8 and requesting a rebind, so the pass and any
        // later click see it. 5 is the variable id that setVariable also accepts.
        this.mActivity = mActivity;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the nested layouts observe lifecycle-aware data under the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.searchBar.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.basket.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only variable id 5 is handled, cast to MainActivity. Any other id returns false, telling
        // the caller the layout has no such variable. A value under id 5 that is not a
        // MainActivity throws ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            this.setActivity((MainActivity)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeBasket(final BasketLayoutBinding basketLayoutBinding, final int fieldId) {
        // fieldId 0 is the id data binding uses for a change to the whole object. Only then is bit
        // 0x4 set and true returned, which schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbar(final ToolbarBinding toolbarBinding, final int fieldId) {
        // Same rule as onChangeBasket, with bit 0x1 for the toolbar.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSearchBar(final SearchKeywordBinding searchBarBinding, final int fieldId) {
        // Same rule, with bit 0x2 for the search bar.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
