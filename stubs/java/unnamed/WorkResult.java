// Stand-in for a worker's outcome.
package unnamed;

public enum WorkResult {
    SUCCESS,
    FAILURE,
    CANCELLED
}
