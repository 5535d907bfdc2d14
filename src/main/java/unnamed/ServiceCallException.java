package unnamed;

// A service call that failed with a status code; the cause is the service's own failure.
public final class ServiceCallException extends Exception {
    private final int statusCode;

    public ServiceCallException(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return this.statusCode;
    }
}
