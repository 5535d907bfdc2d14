package unnamed;

// A media source could not be opened for reading tracks.
public class TrackSourceException extends Exception {
    public TrackSourceException(String message) {
        super(message);
    }

    public TrackSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
