package lifecycle.observer;

/**
 * Callbacks from a registry. ObserverRegistry also sends one on registration to match its state.
 */
public interface LifecycleObserver {

    void onStart();

    void onStop();

    void onDestroy();
}
