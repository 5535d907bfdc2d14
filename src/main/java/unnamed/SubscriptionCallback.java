package unnamed;

// Receives a data source's updates (pending, each new value, or an error); a ComponentHolder3 for the router.
public interface SubscriptionCallback extends ComponentHolder3 {
    void onPending();

    void onNewData(Object data);

    void onError(Throwable error);
}
