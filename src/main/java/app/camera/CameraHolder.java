package app.camera;

import android.hardware.Camera;

import androidx.annotation.NonNull;

/**
 * Pairs an opened Camera with an int; instances exist only through wrap, so camera is never null.
 */
public class CameraHolder {
    /**
     * The opened {@code Camera} instance.
     */
    public final Camera camera;
    /**
     * The camera id, not a rotation angle.
     */
    public final int orientation;

    /**
     * Wraps the given camera instance, and returns the resulting {@code CameraHolder}, or {@code
     * null} if the given camera was null.
     */
    public static CameraHolder wrap(Camera camera, int orientation) {
        // Lets callers pass a failed open straight through as null rather than throwing.
        if (camera == null) {
            return null;
        }
        return new CameraHolder(camera, orientation);
    }

    /**
     * Creates a new instance of {@code CameraHolder}.
     */
    private CameraHolder(@NonNull Camera camera, int orientation) {
        // Unreachable through wrap; guards only against direct calls inside this class.
        if (camera == null) {
            throw new NullPointerException("Camera cannot be null");
        }
        this.camera = camera;
        this.orientation = orientation;
    }
}
