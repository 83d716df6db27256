package di.provider;

/** A {@link w4.a_2} that gives the instance to which it is bound. */
public final class InstanceProvider<T> implements Provider<T>, i0.a_2<T> {

  /**
   * Holds null, which of() never allows; nothing shown here uses it.
   */
  private static final InstanceProvider<Object> EMPTY = new InstanceProvider<>(null);

  private final T instance;

  /** Returns a provider with the given value. */
  public static <T> Provider<T> of(T instance) {
    // Null is rejected here, so instances from of() never return null.
    return new InstanceProvider<>(Checks.checkNotNull(instance, "instance cannot be null"));
  }

  private InstanceProvider(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
