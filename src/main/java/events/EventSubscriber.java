package events;

import java.util.concurrent.Executor;

/**
 * To register your listener for each type of event.
 */
public interface EventSubscriber {
    /**
     * Registers the listener for the provided {@code type}.
     *
     * @param type the type to listen to
     * @param listener the listener
     */
    <T> void register(Class<T> type, EventListener<? super T> listener);
    <T> void registerOn(Class<T> type, Executor executor, EventListener<? super T> listener);
}
