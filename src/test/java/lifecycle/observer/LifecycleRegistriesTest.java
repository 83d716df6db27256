/*
 * Checks the listener registries by recording each callback a listener receives as one string, so
 * that both order and count can be compared. A new ObserverRegistry listener is first given the
 * registry's current state, then each later notification until it is removed.
 */
package lifecycle.observer;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.manager.LifecycleListener;

import org.junit.Test;

public class LifecycleRegistriesTest {

    /**
     * Appends each callback's name followed by a space, in the order the calls arrive.
     */
    private static class Recorder implements LifecycleListener {
        final StringBuilder calls = new StringBuilder();

        @Override
        public void onStart() {
            calls.append("start ");
        }

        @Override
        public void onStop() {
            calls.append("stop ");
        }

        @Override
        public void onDestroy() {
            calls.append("destroy ");
        }
    }

    @Test
    public void observerRegistryReplaysStateAndDispatchesToRegisteredListeners() {
        ObserverRegistry registry = new ObserverRegistry();
        Recorder early = new Recorder();
        Recorder removed = new Recorder();
        registry.addListener(early);
        registry.addListener(removed);
        registry.removeListener(removed);
        registry.notifyStarted();
        Recorder late = new Recorder();
        registry.addListener(late);
        registry.notifyStopped();
        registry.notifyDestroyed();
        Recorder afterDestroy = new Recorder();
        registry.addListener(afterDestroy);

        // The early listener gets "stop" on being added to a registry not yet started, then each
        // of the three notifications; the removed one keeps only that first "stop".
        assertEquals("stop start stop destroy ", early.calls.toString());
        assertEquals("stop ", removed.calls.toString());
        assertEquals("start stop destroy ", late.calls.toString());
        // Added after the start, the late listener is first told "start".
        assertEquals("destroy ", afterDestroy.calls.toString());
    }

    @Test
    public void startOnlyRegistryStartsEachListenerAtOnce() {
        Recorder listener = new Recorder();
        new StartOnlyRegistry().addListener(listener);
        assertEquals("start ", listener.calls.toString());
    }
}
