package app.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Opens the camera on a background {@link HandlerThread} and hands the result to the callback
 * on the main thread.
 */
public class CameraThread extends HandlerThread {

    /**
     * Invoked on the main thread with the opened camera, or with null if opening failed.
     */
    private CameraCallback callback;

    /**
     * Creates the thread and starts it.
     */
    public CameraThread(CameraCallback callback) {
        // Thread name shown in debuggers and stack dumps.
        super("CameraHandlerThread");
        this.callback = callback;
        // Started in the constructor so getLooper() in loadCamera has a looper to return.
        start();
    }

    /**
     * Opens the camera asynchronously on a background thread, then notifies the callback on the
     * main thread.
     */
    public void loadCamera(final int cameraId) {
        // Opening the camera blocks, so it runs on this thread's looper instead of the caller's.
        new Handler(getLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Open camera and notify callback on the main thread
                final Camera camera = CameraOpener.open(cameraId);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // cameraId is stored as the holder's orientation; a failed open passes
                        // null to the callback.
                        callback.setupCameraPreview(CameraHolder.wrap(camera, cameraId));
                    }
                });
            }
        });
    }
}
