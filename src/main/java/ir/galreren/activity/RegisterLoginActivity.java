/*
 * Hosts the pages of SignPagerAdapter in a ViewPager with linked tabs, wired through static data
 * binding adapters. Binding the activity into the layout triggers bindViewPager, which creates the
 * activity's pagerAdapter and opens the last page. onBackPressed checks the RegisterFragment at index
 * 0 and ignores back while it is submitting.
 */
package ir.galreren.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.adapter.SignPagerAdapter;
import app.databinding.RegisterLoginBinding;
import app.model.RegisterFragment;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;

public class RegisterLoginActivity extends BaseActivity {

    private RegisterLoginBinding binding;
    /**
     * Set by the static binding adapter on the activity it binds, so it lives and dies with that
     * activity; onBackPressed reads it.
     */
    private SignPagerAdapter pagerAdapter;
    @BindingAdapter("bind:handler")
    public static void bindViewPager(ViewPager viewPager, RegisterLoginActivity activity) {
        activity.pagerAdapter = new SignPagerAdapter(activity.getSupportFragmentManager());
        // Keeps up to two pages on either side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(activity.pagerAdapter);
        // Opens on the last page; with two pages, for example, that is index 1.
        viewPager.setCurrentItem(activity.pagerAdapter.getCount() - 1);
    }

    @BindingAdapter("bind:pager")
    public static void bindTabLayout(TabLayout tabLayout, ViewPager viewPager) {
        // The true argument makes the tabs refresh when the pager's adapter changes.
        tabLayout.setupWithViewPager(viewPager, true);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onCloseClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Both toolbar handlers route through here, so back and close are both ignored while the
        // fragment at index 0 reports submitting.
        RegisterFragment registerFragment = (RegisterFragment) pagerAdapter.getItem(0);
        if (!registerFragment.submitting) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window pans instead of resizing when the keyboard opens; this is set before the
        // content view is inflated.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(RegisterLoginActivity.this, R.layout.activity_register_login);
        binding.setActivity(this);
        binding.setFragmentManager(getSupportFragmentManager());
        binding.toolbar.backText.setText(getString(R.string.back));
        binding.toolbar.backText.setOnClickListener(this::onBackClicked);
        binding.toolbar.backButton.setOnClickListener(this::onCloseClicked);
    }
}
