package lifecycle.observer;

/**
 * Every callback is empty, so registering this has no effect.
 */
class NoOpObserver implements LifecycleMonitor {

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
