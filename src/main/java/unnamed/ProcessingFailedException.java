package unnamed;

// A track processor failed on a sample during an export.
public final class ProcessingFailedException extends Exception {
    public ProcessingFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
