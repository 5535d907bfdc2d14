/*
 * Queries MediaStore for a list of file ids once five provided values resolve. transform picks the
 * projection by platform level and a query flag. It builds a Bundle with the SQL selection, its
 * arguments and a sort order from the id list, and runs the query through AsyncContentResolver.
 * Each cursor is mapped by MediaMetadataMapper on the provided executor, and the mapped result is
 * returned in an already completed future.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.List;

public final class TrashQueryBinding extends AsyncTaskBase {
    private final Provider pathProvider;
    private final Provider argsProvider;
    private final Provider settingsProvider;
    private final ExecutorScope mainExecutor;
    private final Provider clockProvider;
    private final Provider cursorProvider;

    /**
     * Arguments three to six and eight feed list indexes 0 to 4. The seventh is kept as an
     * ExecutorScope and becomes a lazy provider only inside transform.
     */
    public TrashQueryBinding(ExecutorScope contextProvider, ExecutorScope filteredMediaProvider, Provider fileListProvider, Provider taskQueueProvider, Provider appNameProvider, Provider dataSourceProvider, ExecutorScope arcProvider, Provider featureFlags) {
        super(filteredMediaProvider, new TransformKey(TrashQueryBinding.class), contextProvider);
        this.cursorProvider = ProviderUtils.wrap(fileListProvider);
        this.argsProvider = ProviderUtils.wrap(taskQueueProvider);
        this.pathProvider = ProviderUtils.wrap(appNameProvider);
        this.settingsProvider = ProviderUtils.wrap(dataSourceProvider);
        this.mainExecutor = arcProvider;
        this.clockProvider = ProviderUtils.wrap(featureFlags);
    }

    @Override
    public final ListenableFuture transform(Object input) {
        Object object = input;
        AsyncContentResolver contentResolver = (AsyncContentResolver) ((List) object).get(0);
        Executor2 executor = (Executor2) ((List) object).get(1);
        BuildTypeFlags featureFlags = (BuildTypeFlags) ((List) object).get(2);
        MediaStoreQuery query = (MediaStoreQuery) ((List) object).get(3);
        ComponentProvider2 lazy = CachingProviders.lazy(mainExecutor);
        List fileList = (List) ((List) object).get(4);
        Uri uri = query.getFilesUri();
        // On API 30 or higher with queryHelper enabled, the trashed projection is used. On API 29,
        // or on 30 or higher with the helper off, the pending projection is used. Below 29 the
        // plain file projection is used.
        String[] proj = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && query.queryHelper.isEnabled() ? MediaStoreQuery.TRASHED_PROJECTION : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStoreQuery.PENDING_PROJECTION : MediaStoreQuery.FILE_PROJECTION;
        Bundle queryArgs = new Bundle();
        SqlHelper builder = query.createQueryForIds(fileList).build();
        String selection = builder.getString();
        queryArgs.putString("android:query-arg-sql-selection", selection);
        queryArgs.putStringArray("android:query-arg-sql-selection-args", MediaStoreQuery.toStringArray(builder));
        // Rows come back in ascending _id order, whatever the order of fileList.
        queryArgs.putString("android:query-arg-sql-sort-order", "_id ASC");
        // The match-trashed argument is added under the same condition as the trashed projection,
        // so trashed rows are matched only in that case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && query.queryHelper.isEnabled()) {
            queryArgs.putInt("android:query-arg-match-trashed", 1);
        }
        // The returned future is complete at once and holds what map returns; each cursor is
        // handed to a fresh MediaMetadataMapper, with null as the first argument.
        return ContextChecker.immediate(contentResolver.query(uri, proj, queryArgs).map(CallbackFactory.wrapFunction((java.util.function.Function<Object, Object>) cursor -> new MediaMetadataMapper(featureFlags, lazy, 0).apply(null, cursor)), executor));
    }

    @Override
    protected final ListenableFuture source() {
        return ContextChecker.allOf(cursorProvider.get(), argsProvider.get(), pathProvider.get(), settingsProvider.get(), clockProvider.get());
    }
}
