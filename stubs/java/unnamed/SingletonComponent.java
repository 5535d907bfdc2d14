// Stand-in for the flags library's singleton graph: the app-wide objects every package's flag store is made with.
package unnamed;

import android.content.Context;

public final class SingletonComponent {
    private final Context context;
    public final ExecutorScope backgroundExecutorProvider;
    public final ExecutorScope fileStoreProvider;
    public final Object commitOptions;
    public final Object syncOptions;
    public final ExecutorScope flagConfigProvider;
    public final ExecutorScope eventLoggerProvider;
    public final ExecutorScope dispatcherProvider;

    public SingletonComponent(Context context, ExecutorScope backgroundExecutorProvider) {
        this.context = context;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.fileStoreProvider = ExecutorSupport.memoize(new ValueProvider(new FlagFileStore()));
        this.commitOptions = new FlagSyncOptions();
        this.syncOptions = new FlagSyncOptions();
        this.flagConfigProvider = ExecutorSupport.memoize(new ValueProvider(new FlagConfig()));
        this.eventLoggerProvider = ExecutorSupport.memoize(new ValueProvider(new EventLogger()));
        this.dispatcherProvider = ExecutorSupport.memoize(new ValueProvider(new FlagDispatcher()));
    }

    public Context applicationContext() {
        return context;
    }

    // Flag stores log nothing beyond the defaults.
    public Object loggingOptions() {
        return Defaults.DEFAULT_CONFIG;
    }
}
