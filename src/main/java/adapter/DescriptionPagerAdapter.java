package adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.common.SelectedItems;
import app.model.CommentFragment;
import app.model.ProductInfoFragment;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.ProductModel;

/**
 * Product page tabs: the description and the reviews of the selected product. Titles come from
 * R.array.product_tab_title and, as in SignPagerAdapter, pages run in reverse order (RTL), so the
 * host opens the last page first.
 */
public class DescriptionPagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles;
    private String html;

    public DescriptionPagerAdapter(FragmentManager fm, String html) {
        super(fm);
        this.html = html;
        titles = GlobalApplication.getContext().getResources().getStringArray(R.array.product_tab_title);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        if (titles.length - 1 - position == 0) {
            return ProductInfoFragment.newInstance(html);
        }
        ProductModel product = SelectedItems.getSelectedProduct();
        return CommentFragment.newInstance(product.getId(), product.getName());
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[titles.length - 1 - position];
    }
}
