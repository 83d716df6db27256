/*
 * A single-method callback that returns a value of type T when asked.
 */
package app.callback;

public interface Supplier<T> {
    T get();
}
