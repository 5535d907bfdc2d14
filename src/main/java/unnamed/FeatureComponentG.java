package unnamed;

// The file-sync job's graph over one storage handle, wired through SwitchingProvider with
// providerId 7 (the constructor that takes the component first): case 0 the storage reader,
// 1 the storage worker, any other the file sync task.
public final class FeatureComponentG implements ComponentLifecycle {
    private static final int PROVIDER_ID = 7;

    public final AppComponent appComponent;
    public final LifecycleOwner storageHandle;
    final ExecutorScope readerProvider;
    final ExecutorScope workerProvider;
    final ExecutorScope syncTaskProvider;

    public FeatureComponentG(AppComponent parent, LifecycleOwner storageHandle) {
        this.appComponent = parent;
        this.storageHandle = storageHandle;
        this.readerProvider = CachingProviders.cached(new SwitchingProvider(parent, this, 0, PROVIDER_ID, (byte[]) null));
        this.workerProvider = CachingProviders.cached(new SwitchingProvider(parent, this, 1, PROVIDER_ID, (byte[]) null));
        this.syncTaskProvider = CachingProviders.cached(new SwitchingProvider(parent, this, 2, PROVIDER_ID, (byte[]) null));
    }

    public final Object getReader() {
        return readerProvider.get();
    }

    public final Object getWorker() {
        return workerProvider.get();
    }

    public final Object getSyncTask() {
        return syncTaskProvider.get();
    }

    @Override
    public final void setEnabled(boolean flag) {
        ProviderUtils.setEnabled(syncTaskProvider, flag);
        ProviderUtils.setEnabled(workerProvider, flag);
        ProviderUtils.setEnabled(readerProvider, flag);
    }
}
