/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class ErrorMessageException extends Exception {
    public ErrorMessageException(String str) {
        super(str);
    }
}
