// Stand-in for WorkManager's constraint-tracking factory: starts tracking a work spec and reports to the listener.
package unnamed;

public final class Factory {
    private Factory() {
    }

    // Work specs here carry no constraints, so the listener hears at once (on the main dispatcher)
    // that they are met.
    public static TaskHandle create(Object scheduler, Item item, Supplier2 main, StateListener listener) {
        TaskHandle handle = new TaskHandle();
        main.post(() -> {
            if (!handle.isCancelled()) {
                listener.onConstraintsChanged(item, true);
            }
        });
        return handle;
    }
}
