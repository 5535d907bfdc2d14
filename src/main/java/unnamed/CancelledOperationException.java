package unnamed;

// A file operation (such as filling a new folder) stopped because the user cancelled it.
public final class CancelledOperationException extends Exception {
    public CancelledOperationException(String message) {
        super(message);
    }
}
