// Stand-in for WorkManager's worker-run outcome "reset": the run ended early; a says whether it is rescheduled.
package unnamed;

public final class bro {
    public final boolean a;

    public bro(boolean reschedule) {
        this.a = reschedule;
    }
}
