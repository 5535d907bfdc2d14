// Stand-in for WorkManager's WorkSpecDao: reads and updates stored work specs.
package unnamed;

public interface WorkSpecDao {
    // The state of a work spec, or null when there is none.
    WorkState b(String workSpecId);

    void z(WorkState state, String workSpecId);

    void q(String workSpecId, WorkData output);

    // Sets the time the work was last enqueued.
    void p(String workSpecId, long enqueueTime);
}
