package unnamed;

// Logs one client snapshot through the app's event logger as event 42. The recorder is resolved
// only when the task runs, on the executor it was submitted to.
public final class SnapshotLogRunnable implements Runnable {
    static final int SNAPSHOT_EVENT = 42;

    private final ComponentProvider2 recorder;
    private final ClientSnapshot snapshot;
    private final ClientExtras extras;

    public SnapshotLogRunnable(ComponentProvider2 recorder, ClientSnapshot snapshot, ClientExtras extras) {
        this.recorder = recorder;
        this.snapshot = snapshot;
        this.extras = extras;
    }

    @Override
    public void run() {
        AppComponents logger = (AppComponents) recorder.a();
        Logger.log("ClientSnapshotter: sending snapshot for %s %s", extras.packageName, extras.versionName);
        logger.logEvent(SNAPSHOT_EVENT, snapshot.toBuilder());
    }
}
