package app.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.core.CameraUtils;
import me.dm7.barcodescanner.core.CameraWrapper;

/**
 * Opens the camera on a background {@link HandlerThread} and hands the result to the callback
 * on the main thread.
 */
public class CameraThread extends HandlerThread {

    /**
     * Invoked on the main thread with the opened camera, or with null if opening failed.
     */
    private BarcodeScannerView callback;

    /**
     * Creates the thread and starts it.
     */
    public CameraThread(BarcodeScannerView callback) {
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
                final Camera camera = CameraUtils.getCameraInstance(cameraId);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed open passes null to the callback.
                        callback.setupCameraPreview(CameraWrapper.getWrapper(camera, cameraId));
                    }
                });
            }
        });
    }
}
