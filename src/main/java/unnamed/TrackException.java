/*
 * Checked exception that carries only a message and no cause.
 */
package unnamed;

public final class TrackException extends java.lang.Exception {
    public TrackException(String message) {
        super(message);
    }
}
