/*
 * Its onSwipe hands off to a fresh base SwipeListener, which always returns false.
 */
package ir.galreren.story;

public class DefaultSwipeListener extends SwipeListener {

    @Override
    public boolean onSwipe(SwipeDirection direction) {
        return new SwipeListener().onSwipe(direction);
    }
}
