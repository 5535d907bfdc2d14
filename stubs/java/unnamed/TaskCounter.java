// Stand-in for a library class whose static field compiled code reads only to trigger class initialisation (task-counting helpers).
package unnamed;

public final class TaskCounter {
    // Read and discarded by callers; it carries no value.
    public static final int count = 0;

    private TaskCounter() {
    }
}
