package common;

import ir.galreren.util.CustomScrollView;

/**
 * Told of each scroll change of a CustomScrollView.
 */
public interface ScrollViewListener {
    void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldX, int oldY);
}
