package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the services needed to list share targets and exposes one asynchronous fetch. fetchItems
 * reads folders from the store and hands them, on the shared executor, to a DelegatingAsyncTask
 * built around this loader. The static shouldQuery switch is shared by every instance and can cut
 * that short to an empty result.
 */
public final class AppListLoader {
  public final SortFoldersModel store;
  public final ResourceHub dataSource;
  public final ResourceHub cache;
  public final ListeningScheduledExecutorService executor;
  public final PackageManager packageManager;
  // Finds the share targets installed on the device.
  public final AppScanner scanner;
  /**
   * Static, so every loader shares the same map, built once from fixed keys and small integer
   * values.
   */
  public static final FlagMap flags;
  private static final AtomicBoolean shouldQuery;

  public AppListLoader(Context context, SortFoldersModel store, ResourceHub dataSource, ResourceHub cache, ListeningScheduledExecutorService executor) {
    this.packageManager = context.getPackageManager();
    this.scanner = new AppScanner(this.packageManager);
    this.store = store;
    this.dataSource = dataSource;
    this.cache = cache;
    this.executor = executor;
  }

  static {
    FlagMapBuilder builder = new FlagMapBuilder();
    builder.put(6182366498198851268L, 3);
    builder.put(5849068713189051213L, 2);
    builder.put(-521408846414465507L, 2);
    builder.put(-1726407274879977285L, 2);
    builder.put(240121433651787857L, 2);
    builder.put(1128581378217046016L, 1);
    builder.put(6333283808175090068L, 1);
    builder.put(3820021508778662276L, 1);
    flags = builder.build();
    shouldQuery = new AtomicBoolean(true);
  }

  public final ListenableFuture fetchItems() {
    // When shouldQuery is false, no store query runs and callers get an already completed empty
    // future.
    if (!shouldQuery.get()) {
      return Futures.immediateEmpty();
    } else {
      ListenableFuture apps = store.fetchFolders();
      // The follow-up task is scheduled on executor and runs only after the folder future has a
      // result.
      return Checks.transformAsync(apps, new DelegatingAsyncTask(this, 20), executor);
    }
  }
}
