/*
 * A Glide LifecycleListener that restates its start, stop and destroy callbacks.
 */
package lifecycle.observer;

import com.bumptech.glide.manager.LifecycleListener;

public interface LifecycleObserver extends LifecycleListener {

    void onStart();

    void onStop();

    void onDestroy();
}
