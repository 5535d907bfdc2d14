package unnamed;

// Receives a data source's updates: pending, each new value, or an error.
public interface SubscriptionCallback {
    void onPending();

    void onNewData(Object data);

    void onError(Throwable error);
}
