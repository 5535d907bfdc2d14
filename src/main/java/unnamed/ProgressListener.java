package unnamed;

// Observes the progress of a long media operation: each progress value (percent), then the end or a failure;
// a data callback, so it can subscribe to a source.
public interface ProgressListener extends ComponentHolder3 {
    void onSuccess(Object progress);

    void onFailure(Throwable error);

    void onComplete();

    default void onProgress(int percent) {
        onSuccess(Integer.valueOf(percent));
    }
}
