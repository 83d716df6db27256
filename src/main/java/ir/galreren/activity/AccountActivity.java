/*
 * Account menu screen: onCreate inflates the layout through data binding and hands this activity
 * to the binding as a variable. The toolbar's back button and back text each close the screen. The
 * public open methods each start one other screen with a plain intent that carries no extras.
 * logout clears the stored login and the paying-customer flag in Prefs before finishing.
 */
package ir.galreren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.AccountBinding;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;

import app.ui.Prefs;

/**
 * این کلاس برای نمایش منوی حساب کاربری استفاده میشه
 */

public class AccountActivity extends BaseActivity {

    /*
     * ************************************************
     * views references & state variables
     * ************************************************
     */

    private AccountBinding binding;


    /*
     * ************************************************
     * life cycle callbacks
     * ************************************************
     */

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView both inflates the layout and installs it, so the binding must be assigned
        // here before setActivity and bindClickListeners use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account);

        binding.setActivity(this);
        // The label comes from a string resource, so it follows the device language like the other
        // toolbar texts.
        binding.toolbarBinding.backText.setText(getString(R.string.back));
        bindClickListeners();
    }

    /*
     * ************************************************
     * binding , view initialization
     * ************************************************
     */


    private void bindClickListeners() {
        // The icon and its label are wired to separate handlers, but both only call finish.
        binding.toolbarBinding.backButton.setOnClickListener(this::onBackClicked);
        binding.toolbarBinding.backText.setOnClickListener(this::onSecondaryBackClicked);
    }

    /*
     * ************************************************
     * logic , events and data
     * ************************************************
     */

    private void onBackClicked(View view) {
        finish();
    }

    private void onSecondaryBackClicked(View view) {
        finish();
    }

    /*
     * ************************************************
     * workers , api's and communications
     * ************************************************
     */

    public void openAddressList() {
        startActivity(new Intent(this, AddressListActivity.class));
    }

    public void logout() {
        // Both Prefs values are reset before finish, so the screen shown next reads a null login
        // and a non-paying customer.
        Prefs.setUserLogin(null);
        Prefs.setPayingCustomer(false);
        finish();
    }

    public void openProductNews() {
        startActivity(new Intent(this, ProductNewsActivity.class));
    }

    public void openEditProfile() {
        startActivity(new Intent(this, EditProfileActivity.class));
    }

    public void openOrderList() {
        startActivity(new Intent(this, OrderListActivity.class));
    }

    public void openWishList() {
        startActivity(new Intent(this, WishListActivity.class));
    }
}
