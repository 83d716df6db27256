package lifecycle.observer;

import androidx.annotation.NonNull;

/**
 * Each registration gets onStart at once. Nothing is kept, so unregister has no work.
 */
class StartOnlyRegistry implements LifecycleRegistry {

    @Override
    public void register(@NonNull LifecycleObserver observer) {
        observer.onStart();
    }

    @Override
    public void unregister(@NonNull LifecycleObserver observer) {

    }
}
