package unnamed;

// A track's codecs could not be found or set up.
public final class EncoderInitException extends Exception {
    public EncoderInitException(String message) {
        super(message);
    }

    public EncoderInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
