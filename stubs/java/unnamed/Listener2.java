// Stand-in for the work scheduler's ExecutionListener: told when a unit of work has finished running.
package unnamed;

public interface Listener2 {
    void onExecuted(Event id, boolean needsReschedule);

    // The obfuscated name of onExecuted.
    default void a(Event id, boolean needsReschedule) {
        onExecuted(id, needsReschedule);
    }
}
