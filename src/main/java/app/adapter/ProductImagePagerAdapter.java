/*
 * Pages through a product's images, creating one ProductImageFragment per image from its source
 * and the fullscreen flag. A null list gives no pages.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.model.ProductImageFragment;

import ir.galreren.model.ProductModel;

import java.util.List;

public class ProductImagePagerAdapter extends FragmentStatePagerAdapter {

    private List<ProductModel.Image> images;
    private boolean fullscreen;

    public ProductImagePagerAdapter(FragmentManager fm, List<ProductModel.Image> images, boolean fullscreen) {
        super(fm);
        this.fullscreen = fullscreen;
        this.images = images;

    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The fullscreen flag is set at construction and is the same for every page.
        return ProductImageFragment.newInstance(images.get(position).getSrc(), fullscreen);
    }
}
