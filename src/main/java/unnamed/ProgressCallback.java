/*
 * Mirrors progress values from a subscribed source into a progress bar, marking the task active on
 * each value and inactive on failure. Updates are throttled per instance through lastUpdateMillis.
 */
package unnamed;

import com.google.android.libraries.material.progress.MaterialProgressBar;

import j$.time.Instant;

class ProgressCallback implements ProgressListener {
    final MaterialProgressBar progressBar;
    final MediaPeer peer;

    public ProgressCallback(MediaPeer peer, MaterialProgressBar progressBar) {
        this.progressBar = progressBar;
        this.peer = peer;
        this.lastUpdateMillis = -1L;
    }

    /**
     * Epoch millis of the last value shown, or -1 until the first one.
     */
    private long lastUpdateMillis;

    @Override
    public void onFailure(Throwable t) {
        ((ApplicationComponent) ((ComponentProvider2) peer.dataServices).get()).setTaskActive(false);
    }

    @Override
    public void onSuccess(Object value) {
        MediaPeer peer = this.peer;
        Object dataServices = peer.dataServices;
        Integer progress = (Integer) value;
        ((ApplicationComponent) ((ComponentProvider2) dataServices).get()).setTaskActive(true);
        long now = Instant.now().toEpochMilli();
        long lastUpdateMillis = this.lastUpdateMillis;
        // The -1 sentinel maps to Long.MAX_VALUE, so the first value always passes the time check.
        long elapsedSinceLastUpdate = lastUpdateMillis == -1L ? Long.MAX_VALUE : now - lastUpdateMillis;

        int maxProgress = ((ProgressDialogConfig) peer.executor).maxProgress;

        // Determinate progress is updated at most every 300 ms; the final value is always shown.
        if (maxProgress != -1 && elapsedSinceLastUpdate > 300L || progress.intValue() == maxProgress) {
            this.progressBar.setProgress(progress.intValue());
            this.lastUpdateMillis = now;
        }
    }

    @Override
    public void onComplete() {
        // No-op.
    }

}
