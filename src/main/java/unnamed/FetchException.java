package unnamed;

// A fetch that failed; fetchWithFallback turns it into no value.
public class FetchException extends Exception {
    public FetchException(String message) {
        super(message);
    }

    public FetchException(String message, Throwable cause) {
        super(message, cause);
    }
}
