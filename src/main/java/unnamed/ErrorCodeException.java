/*
 * Checked exception that wraps a cause together with an integer error code.
 */
package unnamed;

public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(Throwable ex, int errorCode) {
        super(ex);
        this.errorCode = errorCode;
    }
}
