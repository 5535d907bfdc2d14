/*
 * Holds the context, future tracker and executor that StorageVolumeDataSource reads through its
 * manager field, and creates that data source with itself. The fields are assigned before the data
 * source is built, so they are set when it first reads them.
 */
package unnamed;

import android.content.Context;
import android.os.storage.StorageManager;

public final class StorageVolumeManager {
    public final Context context;
    public final ContextHolder futureTracker;
    public final Executor2 executor;
    public final StorageVolumeDataSource dataService;
    /**
     * VolumeSelectionGroup uses this string as both the initial selected id and the fallback id.
     */
    public static final String defaultUuid = StorageManager.UUID_DEFAULT.toString();

    public StorageVolumeManager(Context context, ContextHolder futureTrackerManager, Executor2 executor) {
        this.context = context;
        this.futureTracker = futureTrackerManager;
        this.executor = executor;
        this.dataService = new StorageVolumeDataSource(this);
    }

}
