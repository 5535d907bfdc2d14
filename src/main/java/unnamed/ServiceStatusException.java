package unnamed;

// A failed call to a system service, with the status code that the service returned.
public class ServiceStatusException extends Exception {
    private final int statusCode;

    public ServiceStatusException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return this.statusCode;
    }
}
