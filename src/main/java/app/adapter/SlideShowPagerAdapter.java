/*
 * Feeds a slideshow pager with one ParallaxFragment per slide, built from the slide's image,
 * category ids and title.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.model.ParallaxFragment;

import ir.galreren.model.SlideShowModel;

import java.util.List;

public class SlideShowPagerAdapter extends FragmentStatePagerAdapter {

    private List<SlideShowModel> slides;

    public SlideShowPagerAdapter(FragmentManager fm, List<SlideShowModel> slides) {
        super(fm);
        this.slides = slides;

    }

    @Override
    public int getCount() {
        // Reads the list directly, so slides must be non-null.
        return slides.size();
    }

    @Override
    public Fragment getItem(int position) {
        return ParallaxFragment.newInstance(slides.get(position).getImage(), slides.get(position).getCat_ids(), slides.get(position).getTitle());
    }
}
