package di.provider;

/**
 * Caches the first value its delegate gives, so every later get returns that same instance.
 */
public final class LazyProvider<T> implements w4.a_2<T>, i0.a_2<T> {
  /**
   * Sentinel marking "no value yet", so a null from the delegate still counts as stored.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile w4.a_2<T> delegate;
  private volatile Object instance = UNINITIALIZED;

  private LazyProvider(w4.a_2<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  public static <P extends w4.a_2<T>, T> i0.a_2<T> asLazy(P delegate) {
    // An input that already is an i0.a_2 is returned as is rather than wrapped again.
    if (delegate instanceof i0.a_2) {
      return (i0.a_2<T>) delegate;
    }
    return new LazyProvider<>(Checks.checkNotNull(delegate));
  }

  @SuppressWarnings("unchecked")
  public static <P extends w4.a_2<T>, T> w4.a_2<T> wrapProvider(P provider) {
    // A provider that already caches its value is returned unwrapped.
    return Checks.checkNotNull(provider) instanceof LazyProvider
        ? (w4.a_2<T>) provider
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
