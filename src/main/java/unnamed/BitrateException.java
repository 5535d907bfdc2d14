package unnamed;

// The source video's bitrate could not be measured.
public final class BitrateException extends Exception {
    public BitrateException(String message) {
        super(message);
    }

    public BitrateException(Throwable cause) {
        super(cause);
    }

    public BitrateException(Throwable cause, String message) {
        super(message != null ? message : String.valueOf(cause), cause);
    }
}
