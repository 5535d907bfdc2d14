// Stand-in for a library precondition helper: throws IllegalArgumentException with the message when the check fails.
package unnamed;

public final class ArgChecks {
    private ArgChecks() {}

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
