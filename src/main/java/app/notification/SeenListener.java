/*
 * Declares one callback that receives a boolean seen value.
 */
package app.notification;

public interface SeenListener {

    void onSeenChanged(boolean seen);

}
