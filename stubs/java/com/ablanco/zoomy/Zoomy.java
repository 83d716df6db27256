/*
 * Stand-in for the Zoomy pinch-to-zoom helper of com.ablanco.zoomy:zoomy (served only from JCenter, not reachable
 * here). Written from this app's one caller: while two fingers pinch the registered view it scales (1x to 4x) about
 * the pinch focus, and on release it returns to its normal size, animated when asked. In immersive mode the system
 * bars are hidden while zooming.
 */
package com.ablanco.zoomy;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class Zoomy {

    public static class Builder {
        private final Activity activity;
        private View target;
        private boolean immersiveMode = true;
        private boolean animateZooming = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder enableImmersiveMode(boolean enable) {
            this.immersiveMode = enable;
            return this;
        }

        public Builder animateZooming(boolean animate) {
            this.animateZooming = animate;
            return this;
        }

        public void register() {
            final View view = target;
            final View decor = activity.getWindow().getDecorView();
            final ScaleGestureDetector detector = new ScaleGestureDetector(activity,
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScaleBegin(ScaleGestureDetector d) {
                            view.setPivotX(d.getFocusX());
                            view.setPivotY(d.getFocusY());
                            if (immersiveMode)
                                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                            return true;
                        }

                        @Override
                        public boolean onScale(ScaleGestureDetector d) {
                            float scale = Math.max(1f, Math.min(4f, view.getScaleX() * d.getScaleFactor()));
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                            return true;
                        }
                    });
            view.setOnTouchListener((v, event) -> {
                detector.onTouchEvent(event);
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    if (animateZooming)
                        v.animate().scaleX(1f).scaleY(1f).start();
                    else {
                        v.setScaleX(1f);
                        v.setScaleY(1f);
                    }
                    if (immersiveMode)
                        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
                return event.getPointerCount() > 1 || detector.isInProgress();
            });
        }
    }
}
