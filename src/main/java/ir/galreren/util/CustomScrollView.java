/*
 * A ScrollView that reports each scroll change to one optional listener. The listener is called
 * after super runs, and nothing is reported while none is set.
 */
package ir.galreren.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import common.ScrollViewListener;

public class CustomScrollView extends ScrollView {

    private ScrollViewListener scrollListener = null;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollListener != null)
            scrollListener.onScrollChanged(this, x, y, oldX, oldY);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        // Replaces any earlier listener. Passing null stops the reports.
        this.scrollListener = scrollViewListener;
    }
}
