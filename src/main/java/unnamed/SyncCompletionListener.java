package unnamed;

import j$.util.Optional;

// Runs when a MediaStore sync run ends (kind 2): records the end of the run's trace, with or
// without changes, on the controller's optional trace recorder.
public final class SyncCompletionListener implements Runnable {
    private final Object syncController;
    private final boolean hasItems;
    private final int kind;

    public SyncCompletionListener(Object syncController, boolean hasItems, int kind) {
        this.syncController = syncController;
        this.hasItems = hasItems;
        this.kind = kind;
    }

    @Override
    public void run() {
        Optional trace = (Optional) ((BackgroundJobController) syncController).clock;
        if (trace != null && trace.isPresent()) {
            ((TraceRecorder) trace.get()).record(hasItems ? SyncTraceTags.SYNC_CHANGES : SyncTraceTags.SYNC_EMPTY);
        }
    }
}
