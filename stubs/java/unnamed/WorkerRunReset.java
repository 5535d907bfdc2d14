// Stand-in for WorkManager's worker-run outcome "reset": the run ended early; a says whether it is rescheduled.
package unnamed;

public final class WorkerRunReset {
    public final boolean a;

    public WorkerRunReset(boolean reschedule) {
        this.a = reschedule;
    }
}
