/*
 * Checked exception whose every instance carries the same fixed message and no cause.
 */
package unnamed;

public final class NotificationChannelUnboundException extends Exception {
    public NotificationChannelUnboundException() {
        super("Notification channel unbound!");
    }
}
