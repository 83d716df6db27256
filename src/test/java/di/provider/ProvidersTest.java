/*
 * Checks that LazyProvider calls its delegate once and caches the result, returns a provider it
 * has already wrapped unchanged, and gives that same object as a Lazy. InstanceProvider holds a
 * fixed value and refuses null. A delegate that re-enters its own provider and gets a different
 * value on the nested call makes the outer get throw IllegalStateException.
 */
package di.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.android.datatransport.runtime.dagger.Lazy;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

public class ProvidersTest {

    @Test
    public void lazyProviderCallsItsDelegateOnceAndIsNotWrappedTwice() {
        AtomicInteger calls = new AtomicInteger();
        Provider<Object> cached = LazyProvider.wrapProvider(() -> {
            calls.incrementAndGet();
            return new Object();
        });
        // Two gets give the same object, and the counter shows the delegate ran only once.
        assertSame(cached.get(), cached.get());
        assertEquals(1, calls.get());
        // Wrapping an already wrapped provider, or asking it for a Lazy, returns the same object.
        assertSame(cached, LazyProvider.wrapProvider(cached));
        assertSame(cached, LazyProvider.asLazy(cached));

        Lazy<String> instance = (Lazy<String>) InstanceProvider.of("x");
        assertEquals("x", instance.get());
        try {
            InstanceProvider.of(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void reentrantCallReturningAnotherValueFails() {
        // The one-element array lets the lambda reach its own provider, which does not exist yet
        // when the lambda is written.
        Provider<Object>[] self = new Provider[1];
        AtomicInteger depth = new AtomicInteger();
        self[0] = LazyProvider.wrapProvider(() -> {
            // Only the first entry recurses. The nested call returns one new object and the outer
            // call then returns another, and that mismatch is what makes the outer get throw.
            if (depth.incrementAndGet() == 1) {
                self[0].get();
            }
            return new Object();
        });
        try {
            self[0].get();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
