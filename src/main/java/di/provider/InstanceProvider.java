package di.provider;

import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

/** A {@link javax.inject.Provider} that gives the instance to which it is bound. */
public final class InstanceProvider<T> implements Provider<T>, Lazy<T> {

  /**
   * Holds null, which of() never allows; nothing shown here uses it.
   */
  private static final InstanceProvider<Object> EMPTY = new InstanceProvider<>(null);

  private final T instance;

  /** Returns a provider with the given value. */
  public static <T> Provider<T> of(T instance) {
    // Null is rejected here, so instances from of() never return null.
    return new InstanceProvider<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  private InstanceProvider(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
