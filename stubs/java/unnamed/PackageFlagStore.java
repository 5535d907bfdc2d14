// Stand-in for the flags library's store of one package's flags: the applied snapshot, its version and a pending update.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import j$.util.Optional;

import java.util.concurrent.Executor;

public final class PackageFlagStore {
    public final Context context;
    public final ListeningScheduledExecutorService executor;
    public final Executor callbackExecutor;
    public final String packageName;
    public final ListenerRegistry listenerRegistry;
    public final Provider configProvider;
    public final Object[] dependencies;
    public int version;
    private FlagSnapshot applied;
    private FlagSnapshot pending;

    public PackageFlagStore(Context context, Optional account, ListeningScheduledExecutorService executor,
            FlagFileStore fileStore, Object defaults, Object loggingOptions, Object commitOptions, Object syncOptions,
            FlagConfig flagConfig, EventLogger eventLogger, FlagDispatcher dispatcher, String packageName,
            ListenerRegistry listenerRegistry, FlagOverrides overrides, ValueProvider valueProvider,
            Executor callbackExecutor, MemoizedValue task, SyncHandle syncHandle, SourceBinding binding,
            DeferredCall registration, SyncScheduler syncScheduler) {
        this.context = context;
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
        this.packageName = packageName;
        this.listenerRegistry = listenerRegistry;
        // The package's schema: the flags it defines.
        this.configProvider = valueProvider;
        this.dependencies = new Object[] {account, fileStore, defaults, loggingOptions, commitOptions, syncOptions,
                flagConfig, eventLogger, dispatcher, overrides, valueProvider, task, syncHandle, binding,
                registration, syncScheduler};
    }

    public synchronized boolean hasPendingUpdates() {
        return pending != null;
    }

    // Checks that the snapshot may replace the applied one, and keeps it as the pending update.
    public synchronized UpdatePlan prepareUpdate(FlagSnapshot record) throws ProtoParseException {
        if (applied != null && record.version < applied.version) {
            throw new ProtoParseException("Snapshot version " + record.version + " is older than " + applied.version);
        }
        pending = record;
        return new UpdatePlan();
    }

    // Applies the snapshot: it becomes the store's flags, committed where the app's flag sets read
    // them, and the version moves on.
    public synchronized ListenableFuture apply(FlagSnapshot record) {
        applied = record;
        SharedPreferences.Editor committed = Flags.committed(context, packageName).edit().clear();
        for (Object each : record.flagValues) {
            FlagValue flag = (FlagValue) each;
            String key = packageName + "/" + flag.name;
            switch (flag.valueCase) {
                case 1:
                    committed.putLong(key, (Long) flag.value);
                    break;
                case 2:
                    committed.putBoolean(key, (Boolean) flag.value);
                    break;
                case 3:
                    committed.putFloat(key, ((Double) flag.value).floatValue());
                    break;
                case 4:
                    committed.putString(key, (String) flag.value);
                    break;
            }
        }
        committed.commit();
        if (pending == record) {
            pending = null;
        }
        version++;
        return Futures.immediateFuture(record);
    }
}
