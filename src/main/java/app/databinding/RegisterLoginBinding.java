package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.galreren.activity.RegisterLoginActivity;

/**
 * Base binding for the sign-in screen: the toolbar, and the tabs over the pager of the login and
 * register pages. Binding the activity fills the pager (RegisterLoginActivity.bindViewPager) and
 * links the tabs to it (bindTabLayout).
 */
public abstract class RegisterLoginBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ToolbarBindingBase toolbar;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected RegisterLoginActivity mActivity;

    @Bindable
    protected FragmentManager mFragmentManager;

    protected RegisterLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, ToolbarBindingBase toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setActivity(@Nullable RegisterLoginActivity activity);

    public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);
}
