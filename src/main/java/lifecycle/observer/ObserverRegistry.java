package lifecycle.observer;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import util.CollectionUtils;

/**
 * Remembers the started and destroyed state and replays it to observers that register later.
 */
class ObserverRegistry implements LifecycleRegistry {

    private boolean started;
    private boolean destroyed;
    /**
     * Weak keys let an observer that nothing else references be dropped without unregister.
     */
    private final Set<LifecycleObserver> observers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void register(@NonNull LifecycleObserver observer) {
        // Destroyed wins over started, and before any start a new observer receives onStop.
        // Registering twice keeps one entry but repeats the callback.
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
    public void unregister(@NonNull LifecycleObserver observer) {
        observers.remove(observer);
    }

    void notifyDestroyed() {
        // This flag is never reset, so every later registration receives onDestroy.
        destroyed = true;
        for (LifecycleObserver observer : CollectionUtils.snapshot(observers)) {
            observer.onDestroy();
        }
    }

    void notifyStarted() {
        started = true;
        for (LifecycleObserver observer : CollectionUtils.snapshot(observers)) {
            observer.onStart();
        }
    }

    void notifyStopped() {
        started = false;
        for (LifecycleObserver observer : CollectionUtils.snapshot(observers)) {
            observer.onStop();
        }
    }

}
