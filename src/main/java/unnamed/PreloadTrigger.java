package unnamed;

import j$.util.Optional;

// Fires the preload notification when the first preview is shown, marking the trace if one is
// recorded.
public final class PreloadTrigger implements Runnable {
    public final PreloadNotifier preloadNotifier;
    public final Optional traceRecorder;

    public PreloadTrigger(PreloadNotifier preloadNotifier, Optional traceRecorder) {
        this.preloadNotifier = preloadNotifier;
        this.traceRecorder = traceRecorder;
    }

    @Override
    public void run() {
        new TaskRunnable2(this, 6).run();
    }
}
