/*
 * Loads device folder lists asynchronously and caches the loaders. loadSortedFolder keeps one
 * CachedLoader for the latest request with its folder key cleared, guarded by lock, and may add a
 * sort transform. fetchFolder uses per-request loaders from flowFactory, unless bit 0x20 of the
 * request is set, in which case resolveFolder chains a default load through further transforms.
 * update drops both caches and starts a new default load. findOrCreateFolder and matchFolders pick
 * entries out of a loaded list.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Collection;
import java.util.function.Function;

public final class FolderRepository
{
    public final Context context;
    public final MediaLoader uriFactory;
    public final ListeningScheduledExecutorService ioExecutor;
    public final ListeningScheduledExecutorService mainExecutor;
    public final ContextHolder preferences;
    public final ComponentProvider2 settings;
    /**
     * Guards cachedFlow and lastQuery, which are always read and replaced together.
     */
    public final Object lock;
    public CachedLoader cachedFlow;
    /**
     * Holds the cleared form of the request the cached loader was built for; it starts as the
     * default instance.
     */
    public FolderRequest lastQuery;
    public final FolderSourceFactory flowFactory;
    
    public FolderRepository(final Context context, final MediaLoader uriFactory, final ContextHolder preferences, final ListeningScheduledExecutorService ioExecutor, final ListeningScheduledExecutorService mainExecutor, final ComponentProvider2 settings) {
        this.lock = new Object();
        this.lastQuery = FolderRequest.defaultInstance;
        final FolderSourceFactory folderSourceFactory = new FolderSourceFactory(this);
        this.flowFactory = folderSourceFactory;
        this.context = context;
        this.uriFactory = uriFactory;
        this.ioExecutor = ioExecutor;
        this.mainExecutor = mainExecutor;
        this.preferences = preferences;
        this.settings = settings;
    }
    
    /**
     * Returns the first folder whose id equals the request's string value. That value is used only
     * when kind is 1, otherwise the empty string is matched. With no match, it builds a
     * placeholder with that id, an empty name, kind 1, zero count, size and date, and default
     * media and sort values.
     */
    public static FolderKey findOrCreateFolder(final FolderRequest request, final List list) {
        for (final FolderKey folderKey : (List<FolderKey>)list) {
            final String id = folderKey.folder.id;
            String s;
            if (request.kind == 1) {
                s = (String)request.value;
            }
            else {
                s = "";
            }
            if (id.equals(s)) {
                return folderKey;
            }
        }
        String s2;
        if (request.kind == 1) {
            s2 = (String)request.value;
        }
        else {
            s2 = "";
        }
        final FolderKeyBuilder folderKeyBuilder = new FolderKeyBuilder();
        final MessageBuilder toBuilder = FolderEntryInfo.defaultInstance.newBuilder();
        if (!toBuilder.instance.isMutable()) {
            toBuilder.makeMutable();
        }
        final FolderEntryInfo folderEntryInfo = (FolderEntryInfo)toBuilder.instance;
        s2.getClass();
        folderEntryInfo.bitField |= 0x1;
        folderEntryInfo.id = s2;
        if (!toBuilder.instance.isMutable()) {
            toBuilder.makeMutable();
        }
        final FolderEntryInfo folderEntryInfo2 = (FolderEntryInfo)toBuilder.instance;
        folderEntryInfo2.bitField |= 0x2;
        folderEntryInfo2.name = "";
        folderKeyBuilder.setEntry((FolderEntryInfo)toBuilder.build());
        folderKeyBuilder.kind = 1;
        folderKeyBuilder.setPhotoCount(0L);
        folderKeyBuilder.setDisplayName("");
        folderKeyBuilder.setSizeBytes(0L);
        folderKeyBuilder.setDateTaken(0L);
        folderKeyBuilder.setMediaItem(MediaItem2.defaultInstance);
        folderKeyBuilder.setSortOrder(SyncAccountsCommon.defaultInstance);
        return folderKeyBuilder.build();
    }
    
    /**
     * Copies the request and, when kind is 1, resets kind to 0 and value to null. Requests that
     * differ only in folder id then compare equal, so folders "a" and "b" share one cached loader.
     */
    private static FolderRequest clearFolderKey(final FolderRequest request) {
        final MessageBuilder builder = (MessageBuilder)request.createBuilderInstance(5, null);
        builder.mergeFrom(request);
        if (!builder.instance.isMutable()) {
            builder.makeMutable();
        }
        final FolderRequest folderRequest = (FolderRequest)builder.instance;
        final FolderRequest defaultInstance = FolderRequest.defaultInstance;
        if (folderRequest.kind == 1) {
            folderRequest.kind = 0;
            folderRequest.value = null;
        }
        return (FolderRequest)builder.build();
    }
    
    // The device folders among the given folder files (matched by path, else by folder name).
    public final ListenableFuture g(final Collection<File> folders) {
        return FutureWrapper.from(this.loadDefaultFolder(FolderRequest.defaultInstance))
                .transform((Function<List, List>) keys -> matchFolders(keys, folders), this.ioExecutor);
    }

    /**
     * Absolute files must equal the folder path; relative ones match on last name only, so
     * "Camera" matches any folder ending in /Camera. The break adds each key at most once, in key
     * order.
     */
    private static List<FolderKey> matchFolders(final List keys, final Collection<File> folders) {
        final List<FolderKey> matches = new ArrayList<>();
        for (final FolderKey key : (List<FolderKey>) keys) {
            final File path = new File(key.folder.path);
            for (final File folder : folders) {
                if (folder.isAbsolute() ? folder.equals(path) : folder.getName().equals(path.getName())) {
                    matches.add(key);
                    break;
                }
            }
        }
        return matches;
    }

    // The folders changed (a model in folder mode asks): the cached loads are dropped and the
    // folders are read again.
    public final ListenableFuture update(final SortFoldersModel model) {
        // Cleared under the lock, so the next loadSortedFolder call builds a new loader instead of
        // reusing the old one.
        synchronized (this.lock) {
            this.cachedFlow = null;
        }
        this.flowFactory.clear();
        // This load recreates the cached loader after the reset.
        return this.loadDefaultFolder(FolderRequest.defaultInstance);
    }

    public final ListenableFuture resolveFolder(final FolderRequest request) {
        // The steps run on the main executor, then the direct executor, then the IO executor.
        return FutureWrapper.from(this.loadDefaultFolder(request)).transform(new MediaCopier(request, 14), this.mainExecutor).transformAsync(new BatchJobFunction(this, request, 7, null), DirectExecutor.INSTANCE).transform(new ResultMapper2(19), this.ioExecutor);
    }
    
    public final ListenableFuture fetchFolder(final FolderRequest request) {
        // Bit 0x20 bypasses the per-request cache; otherwise the loader for this exact request
        // comes from flowFactory.
        if ((request.bitField & 0x20) != 0x0) {
            return this.resolveFolder(request);
        }
        return ((CachedLoader)this.flowFactory.get(request)).load();
    }
    
    public final ListenableFuture loadDefaultFolder(final FolderRequest request) {
        return this.loadSortedFolder(request, SortOrder.DEFAULT_FOLDER_SORT_ORDER);
    }
    
    public final ListenableFuture loadSortedFolder(final FolderRequest query, final SortOrder sortOrder) {
        synchronized (this.lock) {
            // Keeps the cached loader while the request without its folder key stays the same.
            reuse: {
                // Reuses the loader only when one exists and the cleared request equals lastQuery;
                // otherwise both are replaced together.
                if (this.cachedFlow != null) {
                    if (clearFolderKey(query).equals(lastQuery)) {
                        break reuse;
                    }
                }
                final FolderRequest clearFolderKey = clearFolderKey(query);
                this.lastQuery = clearFolderKey;
                this.cachedFlow = new CachedLoader(new JobTask(this, clearFolderKey, 10), this.ioExecutor);
            }
            // These two orders return the loader's result as is; any other order is transformed on
            // the IO executor. The load starts while the lock is held.
            if (sortOrder == SortOrder.MOST_RECENT_PHOTO || sortOrder == SortOrder.DEFAULT_FOLDER_SORT_ORDER) {
                cachedFlow.getClass();
                return cachedFlow.load();
            }
            final CachedLoader cachedFlow2 = this.cachedFlow;
            cachedFlow2.getClass();
            return Checks.transformResult(cachedFlow2.load(), new MediaCopier(sortOrder, 15), this.ioExecutor);
        }
    }
}
