package unnamed;

import java.util.concurrent.Callable;

// Callables that the snapshot jobs submit, chosen by kind: 14 sends one client snapshot (ClientInfo)
// through the app's event logger, which the recorder provider gives when the callable runs.
public final class IndexedCallable implements Callable {
    private final Object recorder;
    private final Object message;
    private final Object extras;
    private final int kind;

    public IndexedCallable(Object recorder, Object message, Object extras, int kind) {
        this.recorder = recorder;
        this.message = message;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 14: {
                AppComponents logger = (AppComponents) ((ComponentProvider2) recorder).a();
                ClientExtras clientExtras = (ClientExtras) extras;
                Logger.log("ClientSnapshotter: sending snapshot for %s %s", clientExtras.packageName, clientExtras.versionName);
                logger.logEvent(SnapshotLogRunnable.SNAPSHOT_EVENT, ((ClientInfo) message).toBuilder());
                return null;
            }
            default:
                throw new IllegalStateException("Unknown IndexedCallable kind " + kind);
        }
    }
}
