/*
 * A Glide Lifecycle that calls onStart on each listener as it is added and keeps no listeners, so
 * removal does nothing.
 */
package lifecycle.observer;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

class StartOnlyRegistry implements Lifecycle {

    @Override
    public void addListener(@NonNull LifecycleListener observer) {
        observer.onStart();
    }

    @Override
    public void removeListener(@NonNull LifecycleListener observer) {

    }
}
