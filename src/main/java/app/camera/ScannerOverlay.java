/*
 * Declares the contract for a scanner overlay: setters for border, mask and laser styling and for
 * a square viewfinder, plus a framing Rect accessor, a refresh call and width and height getters.
 */
package app.camera;

import android.graphics.Rect;

public interface ScannerOverlay {
    void setBorderColor(int color);

    void setMaskColor(int color);

    void setBorderStrokeWidth(int width);

    void setBorderLineLength(int length);

    void setBorderAlpha(float alpha);

    void setBorderCornerRounded(boolean rounded);

    void setBorderCornerRadius(int radiusPx);

    void setLaserEnabled(boolean enabled);

    void setLaserColor(int laserColor);

    void setSquareViewFinder(boolean set);

    Rect getFramingRect();

    void refresh();

    int getWidth();

    int getHeight();

}
