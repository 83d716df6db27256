/*
 * A ViewPager whose page change animations always take 800 ms. It swaps ViewPager's private
 * mScroller field by reflection for a scroller that ignores the requested duration.
 */
package ir.galreren.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class SliderViewPager extends ViewPager {

    public SliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        replaceScroller();

    }

    private void replaceScroller() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(this, new FixedDurationScroller(getContext()));
        } catch (Exception e) {
            // If the field cannot be found or set, the default scroller and its durations stay in
            // place.
            e.printStackTrace();
        }
    }

    private class FixedDurationScroller extends Scroller {

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Every scroll, whether from a swipe or from setCurrentItem, gets 800 ms whatever
            // duration was passed in.
            super.startScroll(startX, startY, dx, dy, 800);
        }

        private FixedDurationScroller(Context context) {
            super(context);
        }
    }
}
