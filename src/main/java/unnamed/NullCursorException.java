package unnamed;

// A content provider gave no cursor for a query.
public final class NullCursorException extends Exception {
    public NullCursorException(String message) {
        super(message);
    }
}
