package unnamed;

// A video export could not produce its output.
public final class ExportFailedException extends Exception {
    public ExportFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
