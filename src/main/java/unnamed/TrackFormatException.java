package unnamed;

// A media file's tracks lack what extraction needs (no video track, missing format keys).
public class TrackFormatException extends Exception {
    public TrackFormatException(String message) {
        super(message);
    }

    public TrackFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
