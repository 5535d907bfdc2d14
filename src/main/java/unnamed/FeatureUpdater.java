package unnamed;

// Records which traced features a job touched: all at once, or one tied to the future of its work.
public interface FeatureUpdater {
    void applyAll(TraceTag... featureUpdates);

    void applyUpdate(TraceTag featureUpdate, ListenableFuture future);
}
