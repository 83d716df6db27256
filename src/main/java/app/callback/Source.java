/*
 * Lets a subscriber register with a source and receive values wrapped in suppliers.
 */
package app.callback;

import androidx.annotation.NonNull;

public interface Source<T> {
    void subscribe(@NonNull Subscriber<T> subscriber);
    

    public interface Subscriber<T> {
        void onValue(Supplier<T> supplier);
    }
}
