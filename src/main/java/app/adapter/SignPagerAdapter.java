/*
 * Supplies the sign-in pager's pages from a string array of titles. Each page maps to a SignType
 * in reverse order, and one LoginFragment and one RegisterFragment are reused.
 */
package app.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.model.LoginFragment;
import app.model.RegisterFragment;
import app.type.SignType;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;

public class SignPagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles;
    private LoginFragment loginFragment;
    private RegisterFragment registerFragment;

    public SignPagerAdapter(FragmentManager fm) {
        super(fm);
        titles = GlobalApplication.getContext().getResources().getStringArray(R.array.sign_type_title);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions run backward through SignType. With two titles, page 0 takes the last constant
        // and page 1 the first. The title array must not have more entries than SignType has
        // constants.
        SignType type = SignType.values()[titles.length - 1 - position];
        switch (type) {
            case Login:
                // Created on the first request and kept, so later calls return the same instance.
                return loginFragment != null ? loginFragment : (loginFragment = LoginFragment.newInstance());
            case Register:
                return registerFragment != null ? registerFragment : (registerFragment = RegisterFragment.newInstance());
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same reversal as getItem, so each tab title matches its fragment.
        return titles[titles.length - 1 - position];
    }
}
