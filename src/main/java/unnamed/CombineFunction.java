package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// The last step of a flag sync for one package (FolderTask kind 17): once the two sync-time
// lookups are done it settles the time to use (the first one present), builds the sync
// configuration and marks the holder's flag as synced.
public final class CombineFunction implements AsyncCallable {
    private final FlagHolder holder;
    private final MessageBuilder configBuilder;
    private final ListenableFuture syncTime;
    private final ListenableFuture fallbackTime;
    private final String packageName;
    private final int kind;

    public CombineFunction(FlagHolder holder, MessageBuilder configBuilder, ListenableFuture syncTime, ListenableFuture fallbackTime, String packageName, int kind) {
        this.holder = holder;
        this.configBuilder = configBuilder;
        this.syncTime = syncTime;
        this.fallbackTime = fallbackTime;
        this.packageName = packageName;
        this.kind = kind;
    }

    // Completes with the time used (an OptionalValue, absent when neither lookup found one).
    @Override
    public ListenableFuture call() throws Exception {
        OptionalValue first = (OptionalValue) Futures.getDone(syncTime);
        OptionalValue second = (OptionalValue) Futures.getDone(fallbackTime);
        OptionalValue time = first.isPresent() ? first : second;
        ConfigMessage config = (ConfigMessage) configBuilder.build();
        ((AtomicBoolean) holder.flag).set(true);
        android.util.Log.d("FlagSync", String.format("flag sync for %s (kind %d, value code %d) at %s", packageName, kind, config.valueCode, time));
        return Futures.immediateFuture(time);
    }
}
