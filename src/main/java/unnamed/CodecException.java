/*
 * Checked exception pairing a message with a cause, thrown when codec initialization fails.
 */
package unnamed;

public final class CodecException extends Exception {
    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }
}
