package app.camera;

import android.hardware.Camera;

import androidx.annotation.NonNull;

/**
 * Pairs an opened Camera with its id; instances exist only through wrap, so camera is never null.
 */
public class CameraHolder {
    /**
     * The opened {@code Camera} instance.
     */
    public final Camera camera;
    /**
     * The id of the opened camera.
     */
    public final int cameraId;

    /**
     * Wraps the given camera instance, and returns the resulting {@code CameraHolder}, or {@code
     * null} if the given camera was null.
     */
    public static CameraHolder wrap(Camera camera, int cameraId) {
        // Lets callers pass a failed open straight through as null rather than throwing.
        if (camera == null) {
            return null;
        }
        return new CameraHolder(camera, cameraId);
    }

    /**
     * Creates a new instance of {@code CameraHolder}.
     */
    private CameraHolder(@NonNull Camera camera, int cameraId) {
        // Unreachable through wrap; guards only against direct calls inside this class.
        if (camera == null) {
            throw new NullPointerException("Camera cannot be null");
        }
        this.camera = camera;
        this.cameraId = cameraId;
    }
}
