package unnamed;

// Told the outcome of a data load: the loaded value, the failure, or that the load was cancelled.
public interface LoadCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);

    void onCancelled();
}
