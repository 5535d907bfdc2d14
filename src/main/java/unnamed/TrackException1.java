/*
 * Checked exception for a failed track-format read, optionally keeping its cause.
 */
package unnamed;

// Reading a track's format failed.
public class TrackException1 extends Exception {
    public TrackException1(String message) {
        super(message);
    }

    public TrackException1(String message, Throwable cause) {
        super(message, cause);
    }
}
