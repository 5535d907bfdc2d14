package unnamed;

import j$.util.Optional;
import java.util.concurrent.Executor;

// What the selfie-detection and folder-batch steps run with: the trace updater, the media store and the executor.
public final class MediaQueryHost {
    public final Object snapshot;
    public final Object store;
    public final Executor executor;

    public MediaQueryHost(Optional featureUpdater, RegionDecoderPool store, Executor executor) {
        this.snapshot = featureUpdater;
        this.store = store;
        this.executor = executor;
    }
}
