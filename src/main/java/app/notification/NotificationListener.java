package app.notification;

/**
 * Host of the notification inbox list; the rows call nothing on it.
 */
public interface NotificationListener {
}
