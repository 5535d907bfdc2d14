package unnamed;

import android.content.Intent;

/**
 * Answers an intent with a future that waits for two jobs: an optional full media load and a task
 * submitted to the provided executor. Their futures are combined, and an Exception from either is
 * handed to a ResultTransform on the direct executor.
 */
public final class ChooserIntentHandler implements IntentHandler {
  public final ComponentProvider2 cache;
  private final ComponentProvider2 executor;
  private final ComponentProvider2 settings;
  private final ComponentProvider2 provider;
  private final ComponentProvider2 flags;

  public ChooserIntentHandler(ComponentProvider2 cache, ComponentProvider2 executor, ComponentProvider2 settings, ComponentProvider2 provider, ComponentProvider2 flags) {
    this.cache = cache;
    this.executor = executor;
    this.settings = settings;
    this.provider = provider;
    this.flags = flags;
  }

  @Override
  public final ListenableFuture handle(Intent intent) {
    ListenableFuture loadAllIfEnabled;
    // The media load runs only when the build flag is off and chooser settings are on; otherwise a
    // completed null future keeps the combine step the same in both cases.
    if (!((BuildTypeFlags)flags.get()).isEnabled() && ((ChooserSettings)((ToolbarNavigationCallback)settings.get()).value).enabled) {
      MediaStoreRepository adapter =((MediaStoreRepository)provider.get());
      loadAllIfEnabled = adapter.loadAll();
    } else {
      loadAllIfEnabled = Futures.immediateFuture(null);
    }

    // Submitted whichever branch was taken above, so the two jobs can run at the same time.
    ListenableFuture appRanker = ((Executor2)executor.get()).submit(Callables.callable(new TaskRunnable2(this, 19)));

    return Checks.catchingAsync(Futures.combine(loadAllIfEnabled, appRanker), Exception.class, new ResultTransform(16), DirectExecutor.INSTANCE);
  }
}
