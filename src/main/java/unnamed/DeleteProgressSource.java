package unnamed;

// The progress of a running delete (percent done, 0 to 100), for the progress dialog.
public final class DeleteProgressSource {
    private final ObservableSource updates = new ObservableSource();

    public ObservableSource progressUpdates() {
        return updates;
    }

    public void reportProgress(int percent) {
        updates.publish(Integer.valueOf(Math.max(0, Math.min(100, percent))));
    }

    public void reportFailure(Throwable error) {
        updates.fail(error);
    }
}
