// Stand-in for the Tasks library's RuntimeExecutionException: an unchecked wrapper for a continuation's failure.
package unnamed;

public class ContinuationException extends RuntimeException {
    public ContinuationException(Throwable cause) {
        super(cause);
    }
}
