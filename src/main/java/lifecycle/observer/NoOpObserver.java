/*
 * A Glide ConnectivityMonitor whose start, stop and destroy callbacks all do nothing.
 */
package lifecycle.observer;

import com.bumptech.glide.manager.ConnectivityMonitor;

class NoOpObserver implements ConnectivityMonitor {

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
