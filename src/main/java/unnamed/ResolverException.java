package unnamed;

// Thrown when a content provider call cannot reach its provider (say, the app that serves it is missing).
public class ResolverException extends RuntimeException {
    public ResolverException(String message) {
        super(message);
    }

    public ResolverException(String message, Throwable cause) {
        super(message, cause);
    }
}
