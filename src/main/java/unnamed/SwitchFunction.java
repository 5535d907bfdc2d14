/*
 * Holds many small one-argument functions in one class. caseId, fixed at construction, picks the
 * branch, and payload holds the state that branch captured: a list, notifier, repository, file,
 * flag or set. Branches map cursors, exceptions or requests to results. Others run resource hubs,
 * post a notification, or add to a shared collection while holding that collection's lock. Any
 * caseId without its own case falls to the default, which reads the input as a MediaItem2 and the
 * payload as a TrashRestorer.
 */
package unnamed;

import android.database.Cursor;

import j$.util.Optional;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchFunction implements DataList {
    private final int caseId;
    public final Object payload;

    public SwitchFunction(Object payload, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
    }

    /**
     * The input's type depends on the case, and each cast throws ClassCastException on a mismatch.
     * So each caseId must get the input its branch expects.
     */
    @Override
    public final Object apply(Object in) {
        int i = 0;
        switch (this.caseId) {
            case 0:
                // Groups the media URI of each row under the filter key at the row's "sq" index.
                Cursor cursor = (Cursor) in;
                // A cursor with no rows gives an empty CompactMap without reading any column.
                if (!cursor.moveToFirst()) {
                    return new CompactMap(0, 0);
                }
                List list = (List) this.payload;
                ListMultimap valueLists = new ListMultimap(list.size(), list.size());
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("b");
                int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("c");
                do {
                    // Column c holds the media type code and column b the id, and the two together
                    // form the URI.
                    String uri = MediaUtils3.mediaUriString(MediaUtils3.mediaTypeOf(cursor.getInt(columnIndexOrThrow2)), cursor.getLong(columnIndexOrThrow));
                    // The row's sq value indexes the payload list to pick the key, so it must be
                    // in range. For example, sq 1 files the URI under the list's second filter.
                    valueLists.putValue((MediaFilter) list.get(MediaUtils2.getIntColumn(cursor, "sq")), uri);
                } while (cursor.moveToNext());
                // Only keys that received at least one row appear in the result. Filters with no
                // rows are left out, not mapped to an empty list.
                BaseCompactMap result = new CompactMap(valueLists.capacity);
                for (MediaFilter key : (Set<MediaFilter>) valueLists.keys()) {
                    result.put(key, valueLists.valuesFor(key));
                }
                return result;
            case 1:
                ((MediaLoader) this.payload).resourceHub.runAll();
                return null;
            case 2:
                // Cases 2 and 3 behave the same.
                return MediaListUtil.buildFilterSummary((MediaFilter) this.payload, (Cursor) in);
            case 3:
                return MediaListUtil.buildFilterSummary((MediaFilter) this.payload, (Cursor) in);
            case 4:
                CategoryNotifier categoryNotifier = (CategoryNotifier) this.payload;
                // An input of true disables the notifier and false enables it. started is set in
                // both cases.
                categoryNotifier.enabled = !((Boolean) in).booleanValue();
                categoryNotifier.started = true;
                return null;
            case 5:
                // Nothing is posted for false, or when the container's feature flag is off.
                if (((Boolean) in).booleanValue()) {
                    CategoryNotifier categoryNotifier2 = (CategoryNotifier) this.payload;
                    ContainerHolder containerHolder = (ContainerHolder) categoryNotifier2.mainThread;
                    if (((BuildTypeFlags) containerHolder.featureFlags).isEnabled()) {
                        String str = (String) ((Map) containerHolder.channelIds).get(FeatureTag.CATEGORIES);
                        // If no channel is bound for CATEGORIES, the branch logs a message and
                        // posts nothing.
                        if (str == null) {
                            Logger.log("NotificationSender: Notification channel [%s] was not bound.", FeatureTag.CATEGORIES);
                        } else {
                            Optional optionalEventHandler = (Optional) containerHolder.optionalEventHandler;
                            if (optionalEventHandler.isPresent()) {
                                AppComponents appComponents = (AppComponents) optionalEventHandler.get();
                                // The posted event is logged only when a handler is present and
                                // its flag is on. A failure there is logged and does not stop the
                                // post.
                                if (((BuildTypeFlags) appComponents.secondary).isEnabled()) {
                                    Logger.logFailure(Checks.submit(new DispatchRunnable(appComponents, str, 6), (Executor) appComponents.extra),
                                            "NotificationEventHandler: Failed to log notification posted event");
                                }
                            }
                            Object charSequence = categoryNotifier2.queue;
                            Object charSequence2 = categoryNotifier2.listeners;
                            Object scheduler = containerHolder.scheduler;
                            NotificationScheduler notificationScheduler = (NotificationScheduler) scheduler;
                            // The preferences read runs first, then passes through
                            // BatchJobFunction on the scheduler's executor and FutureFunction on
                            // the container's executor. A failure at any step is logged, and the
                            // branch returns null without waiting.
                            Logger.logFailure(Checks.transform(Checks.transform(((DataStore) notificationScheduler.preferences.delegate).read(), new BatchJobFunction(scheduler, str, 12), notificationScheduler.executor),
                                    new FutureFunction(containerHolder, str, (CharSequence) charSequence2, (CharSequence) charSequence, (CharSequence) charSequence2, 5),
                                    (Executor) containerHolder.executor), "NotificationSender: Posting notification failed");
                        }
                    }
                }
                return null;
            case 6:
                ((ResourceHub) ((AppComponents) this.payload).primary).runAll();
                return null;
            case 7:
                return (MediaItem2) ((List) this.payload).get(0);
            case 8:
                return this.payload;
            case 9:
                return MediaList.mapAt((List) this.payload, (List) in);
            case 10:
                JobStatus jobStatus = (JobStatus) in;
                Object obj2 = this.payload;
                // The lock is the list itself, so calls that share it append one at a time. The
                // same list is then returned.
                synchronized (obj2) {
                    ((List) obj2).add(jobStatus);
                }
                return obj2;
            case 11:
                // The favourite toggle passes its store here; it has no backup hub.
                if (this.payload instanceof FavouriteStore) {
                    ((FavouriteStore) this.payload).notifyChanged();
                    return null;
                }
                // The main hub runs first, then each optional hub that is present.
                TrashRepository trashRepository = (TrashRepository) this.payload;
                trashRepository.hub.runAll();
                Optional optionalBackupHub = trashRepository.optionalBackupHub;
                if (optionalBackupHub.isPresent()) {
                    ((ResourceHub) optionalBackupHub.get()).runAll();
                }
                Optional optionalHub = trashRepository.optionalHub;
                if (optionalHub.isPresent()) {
                    ((ResourceHub) optionalHub.get()).runAll();
                }
                return true;
            case 12:
                // The favourite toggle passes its row counter here: the number of rows changed.
                if (this.payload instanceof java.util.concurrent.atomic.AtomicInteger) {
                    return ((java.util.concurrent.atomic.AtomicInteger) this.payload).get();
                }
                ((TrashRepository) this.payload).hub.runAll();
                return null;
            case 13:
                Exception exception = (Exception) in;
                File file = (File) this.payload;
                // A missing file, or one that is not a regular file, gives FAILED_MISSING before
                // the exception is looked at.
                if (!file.exists() || !file.isFile()) {
                    return TrashItemState.FAILED_MISSING;
                }
                // Expected causes and low storage return FAILED_EXPECTED without logging. Only the
                // remaining failures are logged.
                if (MediaUtils.causeChainMatches(exception, new ErrorClassifier(1))) {
                    return TrashItemState.FAILED_EXPECTED;
                }
                if (BackupStatusSource.isLowStorage(exception)) {
                    return TrashItemState.FAILED_EXPECTED;
                }
                Logger.logException(exception, "Trasher: unexpected failure when trashing item.");
                return TrashItemState.FAILED;
            case 14:
                UriRequest uriRequest = (UriRequest) in;
                // Returns SUCCEEDED unless the request is done and not deleted. In that case the
                // file is deleted and FAILED is returned.
                if (!uriRequest.isDone() || uriRequest.isDeleted()) {
                    return TrashItemState.SUCCEEDED;
                }
                Object obj3 = this.payload;
                Logger.log("Trasher: Could not delete source file.");
                ((File) obj3).delete();
                return TrashItemState.FAILED;
            case 15:
                Set set = (Set) in;
                Object obj4 = this.payload;
                synchronized (obj4) {
                    ((Set) obj4).addAll(set);
                }
                return obj4;
            case 16:
                // Returns the ids that the cursor did not find.
                Cursor cursor2 = (Cursor) in;
                // If the counts are equal, every id is taken as found and the scan is skipped.
                if (cursor2.getCount() == ((List) this.payload).size()) {
                    return SyncAccountsCommon.EMPTY;
                }
                HashSet hashSet = new HashSet((Collection) this.payload);
                while (cursor2.moveToNext()) {
                    // getLong is boxed to a Long, so the payload ids must be Longs to match. For
                    // example, payload 1, 2, 3 with rows 1 and 3 leaves {2}.
                    hashSet.remove(cursor2.getLong(0));
                }
                return hashSet;
            case 17:
                Exception exception2 = (Exception) in;
                // Cancellation is checked first, so a cancelled restore reports CANCELLED even
                // when storage is low.
                if (((AtomicBoolean) this.payload).get()) {
                    return RestoreOutcome.CANCELLED;
                }
                if (BackupStatusSource.isLowStorage(exception2)) {
                    return RestoreOutcome.FAILED_LOW_STORAGE;
                }
                Logger.logException(exception2, "TrashRestorer: unexpected failure when restoring item.");
                return RestoreOutcome.FAILED;
            case 18:
                ((TrashRestorer) this.payload).uiExecutor.runAll();
                return true;
            case 19:
                RestoreOutcome restoreOutcome = (RestoreOutcome) in;
                // The result holds the payload's items followed by this outcome.
                List outcomes = Checks.newArrayList((Iterable) this.payload);
                outcomes.add(restoreOutcome);
                return outcomes;
            default:
                MediaItem2 mediaItem2 = (MediaItem2) in;
                FolderEntryInfo folderEntryInfo = mediaItem2.folder;
                if (folderEntryInfo == null) {
                    folderEntryInfo = FolderEntryInfo.DEFAULT;
                }
                // A folder path equal to the restore directory gives SUCCEEDED_WITH_FALLBACK. Any
                // other path, including the path of a missing folder replaced by DEFAULT, gives
                // SUCCEEDED.
                if (folderEntryInfo.path.equals(((TrashRestorer) this.payload).getRestoreDirectory())) {
                    i = 1;
                }
                return i != 0 ? RestoreOutcome.SUCCEEDED_WITH_FALLBACK : RestoreOutcome.SUCCEEDED;
        }
    }
}
