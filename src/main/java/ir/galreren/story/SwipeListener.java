/*
 * Turns a fling into one of four directions. It takes the angle from the start point to the end
 * point and maps it to up, down, left or right by 90-degree sectors. Subclasses override onSwipe
 * to react.
 */
package ir.galreren.story;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeListener extends GestureDetector.SimpleOnGestureListener {
    public enum SwipeDirection {
        up,
        down,
        left,
        right;

        public static SwipeDirection fromAngle(double inputAngle) {
            // The ranges are half-open, so an angle such as 45 counts as up, and everything from
            // 135 to 225 falls through to left.
            if (isInRange(inputAngle, 45f, 135f)) {
                return up;
            } else if (isInRange(inputAngle, 0f, 45f) || isInRange(inputAngle, 315f, 360f)) {
                return right;
            } else if (isInRange(inputAngle, 225f, 315f)) {
                return down;
            } else {
                return left;
            }
        }

        private static boolean isInRange(double angle, float low, float high) {
            return angle >= low && angle < high;
        }
    }

    public double calculateAngle(float x1, float y1, float x2, float y2) {
        // y1 - y2 flips screen y, which grows downward. atan2 gives -180..180, and the two +180
        // steps with % 360 shift that into 0..360. A rightward drag gives 0, so right, and a
        // downward drag gives -90, then 270, so down.
        var angle = Math.toDegrees(Math.atan2(y1 - y2, x2 - x1)) + 180;
        return (angle + 180) % 360;
    }

    public SwipeDirection getSwipeDirection(float x1, float y1, float x2, float y2) {
        var angle = calculateAngle(x1, y1, x2, y2);
        return SwipeDirection.fromAngle(angle);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return onSwipe(getSwipeDirection(e1.getX(), e1.getY(), e2.getX(), e2.getY()));
    }

    public boolean onSwipe(SwipeDirection direction) {
        return false;
    }
}
