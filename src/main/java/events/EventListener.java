package events;

import com.google.firebase.events.Event;

/**
 * Listener for events.
 *
 * @param <T> the type of event
 */
public interface EventListener<T> {
  /**
   * Called once for each delivered event of type T.
   */
  void onEvent(Event<T> event);
}
