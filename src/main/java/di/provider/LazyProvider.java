package di.provider;

import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

/**
 * Caches the first value its delegate gives, so every later get returns that same instance.
 */
public final class LazyProvider<T> implements javax.inject.Provider<T>, Lazy<T> {
  /**
   * Sentinel marking "no value yet", so a null from the delegate still counts as stored.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile javax.inject.Provider<T> delegate;
  private volatile Object instance = UNINITIALIZED;

  private LazyProvider(javax.inject.Provider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  public static <P extends javax.inject.Provider<T>, T> Lazy<T> asLazy(P delegate) {
    // An input that already is a Lazy is returned as is rather than wrapped again.
    if (delegate instanceof Lazy) {
      return (Lazy<T>) delegate;
    }
    return new LazyProvider<>(Preconditions.checkNotNull(delegate));
  }

  @SuppressWarnings("unchecked")
  public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> wrapProvider(P provider) {
    // A provider that already caches its value is returned unwrapped.
    return Preconditions.checkNotNull(provider) instanceof LazyProvider
        ? (javax.inject.Provider<T>) provider
        : new LazyProvider<>(provider);
  }

  /** Checks that the delegate provider returned the same instance when called again. */
  public static Object checkSameValue(Object currentInstance, Object newInstance) {
    boolean hasInstance = currentInstance != UNINITIALIZED;
    if (hasInstance && currentInstance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }

  @Override
  public T get() {
    // Double-checked locking: the volatile read skips the lock once a value is stored.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // If the delegate's get reentered this provider and stored a value, a different result
          // here throws.
          instance = checkSameValue(instance, result);

          /* The delegate is no longer used once the value is stored. */
          delegate = null;
        }
      }
    }
    return (T) result;
  }
}
