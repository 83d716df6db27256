/*
 * A Glide Lifecycle that holds listeners weakly and fans out notifyStarted, notifyStopped and
 * notifyDestroyed to them. The started and destroyed flags keep the latest state, so addListener
 * can replay it to a listener that joins late. Once destroyed is set it is never cleared.
 */
package lifecycle.observer;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

class ObserverRegistry implements Lifecycle {

    private boolean started;
    private boolean destroyed;
    /**
     * Weak keys let listeners be garbage collected even if removeListener is never called.
     */
    private final Set<LifecycleListener> observers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void addListener(@NonNull LifecycleListener observer) {
        observers.add(observer);
        // bring the new observer up to the current state
        if (destroyed) {
            observer.onDestroy();
        } else if (started) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull LifecycleListener observer) {
        observers.remove(observer);
    }

    void notifyDestroyed() {
        destroyed = true;
        // Iterating a snapshot lets a callback add or remove listeners without breaking the loop.
        for (LifecycleListener observer : Util.getSnapshot(observers)) {
            observer.onDestroy();
        }
    }

    void notifyStarted() {
        started = true;
        for (LifecycleListener observer : Util.getSnapshot(observers)) {
            observer.onStart();
        }
    }

    void notifyStopped() {
        // Stopping clears started but leaves destroyed as it is.
        started = false;
        for (LifecycleListener observer : Util.getSnapshot(observers)) {
            observer.onStop();
        }
    }

}
