package unnamed;

// Told the outcome of a data load: the loaded value, the failure, or that the load was cancelled.
public interface LoadCallback extends ComponentHolder3<Object> {
    @Override
    void onSuccess(Object result);

    @Override
    void onFailure(Throwable error);

    @Override
    void onCancelled();
}
