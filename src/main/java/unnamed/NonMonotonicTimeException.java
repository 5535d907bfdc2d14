/*
 * Checked exception with a fixed message for sample times that are not monotonic.
 */
package unnamed;

public final class NonMonotonicTimeException extends Exception {
    public NonMonotonicTimeException() {
        super("Sample times not monotonic.");
    }
}
