/*
 * A checked failure of a video metadata load. The no-argument form carries a fixed message; the
 * others carry a given message or cause.
 */
package unnamed;

// Loading a video's metadata failed.
public class MetadataLoadException extends Exception {
    public MetadataLoadException() {
        super("Video metadata could not be loaded");
    }

    public MetadataLoadException(String message) {
        super(message);
    }

    public MetadataLoadException(Throwable cause) {
        super(cause);
    }
}
