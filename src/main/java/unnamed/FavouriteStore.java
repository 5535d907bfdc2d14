package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;

// Where favourite flags are written: the media table's task pool (poolHolder), the data hub that
// is run once a write lands (hub, then optionalHub when present), and the executor the results are
// delivered on.
public final class FavouriteStore {
    public final Object poolHolder;
    public final ResourceHub hub;
    public final Executor executor;
    public final Optional optionalHub;

    public FavouriteStore(SqlHelper poolHolder, ResourceHub hub, Executor executor, ResourceHub extraHub) {
        this.poolHolder = poolHolder;
        this.hub = hub;
        this.executor = executor;
        this.optionalHub = Optional.ofNullable(extraHub);
    }

    // Tells the hubs' listeners that the favourites changed.
    public boolean notifyChanged() {
        hub.runAll();
        if (optionalHub.isPresent()) {
            ((ResourceHub) optionalHub.get()).runAll();
        }
        return true;
    }
}
