/*
 * Bundles twenty-one result transforms behind DataList.apply: kind picks a branch, caller is the
 * incoming value, and primary and secondary are the two objects captured at construction, each
 * cast to whatever that branch needs. Several branches store the incoming value as an Optional in
 * a state object while holding a lock owned by the other captured object, then return null or the
 * value. Others empty trash files with cancellation checks, map save errors to result codes, merge
 * selection maps, count job statuses into a logged report, dedupe cursor rows by cache key, and
 * copy a file into trash under a random name.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.apps.photosgo.collage.impl.CollageCreatorImpl;

import j$.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchTask implements DataList
{
    /**
     * Types depend on kind; kinds 1, 4, 5, 10, 17 and 18 use primary as the state holder and
     * secondary as the owner of the lock that guards it.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * Selects the branch in apply; any value outside 0 to 19 runs the default trash copy.
     */
    private final int kind;

    /**
     * The kind-only form fixes primary to ".jpg" and secondary to "image/jpg", the pair the
     * default branch appends to a random name and passes to copyToTrash.
     */
    public SwitchTask(int kind)
    {
        this.kind = kind;
        this.primary = ".jpg";
        this.secondary = "image/jpg";
    }

    // Takes the secondary value first.
    public SwitchTask(Object secondary, Object primary, int kind, byte[] unused)
    {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Matches the four-argument constructor except for argument order.
     */
    public SwitchTask(Object primary, Object secondary, int kind)
    {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object apply(Object caller)
    {
        switch (kind)
        {
            // Flattens the bitmap list into an array and hands it, with the caller's rectangle
            // grid and the creator's context, assets and style, to the native collage builder for
            // a 1024 by 1024 output.
            case 0:
            {
                Rect[][] rects = (Rect[][]) caller;
                Bitmap[] bitmaps = ((List<Bitmap>) secondary).toArray(new Bitmap[0]);
                CollageCreatorImpl creator = (CollageCreatorImpl) primary;
                int style = creator.style;
                Context context = creator.context;
                return CollageCreatorImpl.createCollageNative(context, bitmaps, rects, context.getAssets(), style, 1024, 1024);
            }
            case 1:
            {
                Boolean value = (Boolean) caller;
                Object holder = primary;
                CategoryPhotoGridFragmentDataService dataService = (CategoryPhotoGridFragmentDataService) secondary;
                // The holder is written under the data service's lock, so readers holding that
                // lock see either the old Optional or the new one; a null caller makes Optional.of
                // throw before anything changes.
                synchronized (dataService.lock)
                {
                    Optional optional = Optional.of(value);
                    ((OnboardingHolder) holder).value = optional;
                    return null;
                }
            }
            case 2:
            {
                File file;
                long longValue;
                Iterator<Long> iterator;
                // Each id is checked against the cancellation flag before its file is touched, so
                // a cancel stops the pass between two files and leaves earlier deletions in place.
                for (iterator = ((Set<Long>) caller).iterator(); iterator.hasNext(); )
                {
                    longValue = iterator.next();
                    // The flag lives in the peer's executor field and is read fresh on every
                    // iteration.
                    if (((AtomicBoolean)((MediaPeer) primary).executor).get())
                    {
                        return TrashError.CANCELLED;
                    }
                    // A missing file is skipped silently, a failed delete is only logged, and an
                    // IOException while building the path is logged before moving to the next id,
                    // so none of these change the final result.
                    try
                    {
                        file = ((TrashDirectory)((MediaPeer) primary).dataServices).createTrashFile(longValue, false);
                        if (file.exists() && !file.delete())
                        {
                            Logger.warnFormatted("TrashEmptier: unable to delete file with media ID: %s", longValue);
                        }
                        continue;
                    }
                    catch (IOException e)
                    {
                        Logger.logError(e, "TrashEmptier: could not get file.");
                    }
                }
                // The extra file list gets the same per-file cancellation check; SUCCESS is
                // returned only when both loops finish without seeing the flag set, even if some
                // deletes failed.
                Iterator<File> fileIterator = ((List<File>) secondary).iterator();
                while (fileIterator.hasNext())
                {
                    file = fileIterator.next();
                    if (!((AtomicBoolean)((MediaPeer) primary).executor).get())
                    {
                        if (file.exists() && !file.delete())
                        {
                            Logger.warnFormatted("TrashEmptier: unable to delete file: %s", file.getName());
                        }
                    }
                    else
                    {
                        return TrashError.CANCELLED;
                    }
                }
                return TrashError.SUCCESS;
            }
            case 3:
            {
                // The Void input is ignored; queued UI work runs and the captured secondary value
                // is passed through unchanged.
                Void unused = (Void) caller;
                ((TrashRestorer) primary).uiExecutor.runAll();
                return secondary;
            }
            case 4:
            {
                SortOrder order = (SortOrder) caller;
                Object holder = primary;
                LockHolder lockHolder = (LockHolder) secondary;
                // Same locked Optional store as kind 1, but the sort order itself is returned so
                // the chain can keep using it.
                synchronized (lockHolder.lock)
                {
                    Optional optional = Optional.of(order);
                    ((SortedListState) holder).sortOrderState = optional;
                    return order;
                }
            }
            case 5:
            {
                List<?> list = (List<?>) caller;
                Object holder = primary;
                LockHolder lockHolder = (LockHolder) secondary;
                synchronized (lockHolder.lock)
                {
                    Optional optional = Optional.of(list);
                    ((SortedListState) holder).listState = optional;
                    return null;
                }
            }
            case 6:
            {
                // Only state 1 selects primary; any other state, e.g. 0 or 2, gives secondary.
                int state = ((PresetItem) caller).getState();
                if (state - 1 != 0)
                {
                    return secondary;
                }
                return primary;
            }
            case 7:
            {
                // Builds the pool from the finished list and an immutable copy of the map's
                // values; the map's keys are dropped.
                return new RegionDecoderPool((Object)((ImmutableListBuilder) primary).build(), (Object)BlobSet.copyOf(((Map) secondary).values()), (char[]) null);
            }
            case 8:
            {
                Exception e = (Exception) caller;
                // Cancellation wins: when the flag is set the exception is not inspected at all.
                if (((AtomicBoolean) secondary).get())
                {
                    return ResultCode.cancelled();
                }
                // Code 3 is returned without logging when the target path no longer exists, the
                // cause chain matches the classifier, or the error is transient; only other errors
                // are logged and reported as failed.
                if (!new File(((SortOptions)primary).path).exists() || MediaUtils.causeChainMatches(e, new ErrorClassifier(0)) || BackupStatusSource.isTransient(e))
                {
                    return new ResultCode(Optional.empty(), 3, null);
                }
                Logger.logError(e, "FileOperationHelper: Exception while saving.");
                return ResultCode.failed();
            }
            case 9:
            {
                List<?> list = (List<?>) caller;
                Object ids = secondary;
                Object state = primary;
                // The new map starts empty, so a selection entry survives only if its id is in the
                // secondary id list; e.g. ids [5, 9] with only 5 selected keeps just 5.
                Map<Long, MicroThumb> map = Checks.newMapWithCapacity(400);
                Iterator<Long> idIterator = ((List<Long>) ids).iterator();
                while (idIterator.hasNext())
                {
                    Long id = idIterator.next();
                    id.longValue();
                    MicroThumb microThumb = (MicroThumb) ((MediaCursorState) state).selectionMap.get(id);
                    if (microThumb != null)
                    {
                        map.put(id, microThumb);
                    }
                }
                // Thumbs from the caller are then added under their media table id, overwriting
                // any kept entry with the same id, and the rebuilt map replaces selectionMap as a
                // whole.
                Iterator<MicroThumb> thumbIterator = ((List<MicroThumb>) list).iterator();
                while (thumbIterator.hasNext())
                {
                    MicroThumb microThumb = thumbIterator.next();
                    map.put(microThumb.mediaTableId, microThumb);
                }
                ((MediaCursorState) state).selectionMap = map;
                return null;
            }
            case 10:
            {
                GeneratedMessage protoMessage = (GeneratedMessage) caller;
                Object holder = primary;
                ListGuard syncHolder = (ListGuard) secondary;
                // A null message makes Optional.of throw before the status field changes.
                synchronized (syncHolder.lock)
                {
                    Optional optional = Optional.of(protoMessage);
                    ((StatusHolder) holder).status = optional;
                    return null;
                }
            }
            case 11:
            {
                // Statuses are counted by ordinal and ordinals above 3 are ignored, so [0, 0, 3]
                // gives zeroCount 2, threeCount 1 and the other two 0.
                int zeroCount = 0;
                int oneCount = 0;
                int twoCount = 0;
                int threeCount = 0;
                for (final JobStatus jobStatus : (List<JobStatus>) caller)
                {
                    switch (jobStatus.ordinal())
                    {
                        case 0:
                            ++zeroCount;
                            break;
                        case 1:
                            ++oneCount;
                            break;
                        case 2:
                            ++twoCount;
                            break;
                        case 3:
                            ++threeCount;
                            break;
                    }
                }
                // Each field is written straight into the builder's message after the isMutable
                // check, and each write ORs its own bit, 0x1 through 0x10, into bitField.
                MessageBuilder messageBuilder = ReportMessage.defaultInstance.newBuilder();
                MessageBuilder payloadBuilder = ReportPayload.defaultInstance.newBuilder();
                if (!payloadBuilder.message.isMutable()) {
                    payloadBuilder.ensureMutable();
                }
                ReportPayload reportPayload = (ReportPayload)payloadBuilder.message;
                // sessionId takes the captured job type's code.
                reportPayload.sessionId = ((JobType) primary).code;
                reportPayload.bitField |= 0x1;
                if (!payloadBuilder.message.isMutable()) {
                    payloadBuilder.ensureMutable();
                }
                ReportPayload reportPayload2 = (ReportPayload)payloadBuilder.message;
                reportPayload2.bitField |= 0x2;
                reportPayload2.zeroCount = zeroCount;
                if (!payloadBuilder.message.isMutable()) {
                    payloadBuilder.ensureMutable();
                }
                ReportPayload reportPayload3 = (ReportPayload)payloadBuilder.message;
                reportPayload3.bitField |= 0x4;
                reportPayload3.oneCount = oneCount;
                if (!payloadBuilder.message.isMutable()) {
                    payloadBuilder.ensureMutable();
                }
                ReportPayload reportPayload4 = (ReportPayload)payloadBuilder.message;
                reportPayload4.bitField |= 0x8;
                reportPayload4.threeCount = threeCount;
                if (!payloadBuilder.message.isMutable()) {
                    payloadBuilder.ensureMutable();
                }
                ReportPayload reportPayload5 = (ReportPayload)payloadBuilder.message;
                reportPayload5.bitField |= 0x10;
                reportPayload5.twoCount = twoCount;
                // The payload is built first and then attached to the outer message with bit 0x20;
                // the outer builder itself, not a built message, goes to logEvent with event 129.
                ReportPayload builtPayload = (ReportPayload)payloadBuilder.build();
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.ensureMutable();
                }
                ReportMessage reportMessage = (ReportMessage)messageBuilder.message;
                reportMessage.payload = builtPayload;
                reportMessage.bitField |= 0x20;
                ((AppComponents) secondary).logEvent(129, messageBuilder);
                return null;
            }
            case 12:
            {
                List<?> list = (List<?>) caller;
                Optional<JobType> sessionOptional = (Optional<JobType>) secondary;
                // Nothing is logged when there is no job type or no statuses; otherwise the report
                // matches kind 11, except that the logger is read from the pool's secondary field.
                if (!sessionOptional.isPresent() || list.isEmpty())
                {
                    return null;
                }
                final JobType sessionInfo = sessionOptional.get();
                int zeroCount = 0;
                int oneCount = 0;
                int twoCount = 0;
                int threeCount = 0;
                for (final JobStatus jobStatus : (List<JobStatus>) list)
                {
                    switch (jobStatus.ordinal())
                    {
                        case 0:
                            ++zeroCount;
                            break;
                        case 1:
                            ++oneCount;
                            break;
                        case 2:
                            ++twoCount;
                            break;
                        case 3:
                            ++threeCount;
                            break;
                    }
                }
                MessageBuilder messageBuilder = ReportMessage.defaultInstance.newBuilder();
                MessageBuilder payloadBuilder = ReportPayload.defaultInstance.newBuilder();
                if (!payloadBuilder.message.isMutable()) {
                    payloadBuilder.ensureMutable();
                }
                ReportPayload reportPayload = (ReportPayload)payloadBuilder.message;
                reportPayload.sessionId = sessionInfo.code;
                reportPayload.bitField |= 0x1;
                if (!payloadBuilder.message.isMutable()) {
                    payloadBuilder.ensureMutable();
                }
                ReportPayload reportPayload2 = (ReportPayload)payloadBuilder.message;
                reportPayload2.bitField |= 0x2;
                reportPayload2.zeroCount = zeroCount;
                if (!payloadBuilder.message.isMutable()) {
                    payloadBuilder.ensureMutable();
                }
                ReportPayload reportPayload3 = (ReportPayload)payloadBuilder.message;
                reportPayload3.bitField |= 0x4;
                reportPayload3.oneCount = oneCount;
                if (!payloadBuilder.message.isMutable()) {
                    payloadBuilder.ensureMutable();
                }
                ReportPayload reportPayload4 = (ReportPayload)payloadBuilder.message;
                reportPayload4.bitField |= 0x8;
                reportPayload4.threeCount = threeCount;
                if (!payloadBuilder.message.isMutable()) {
                    payloadBuilder.ensureMutable();
                }
                ReportPayload reportPayload5 = (ReportPayload)payloadBuilder.message;
                reportPayload5.bitField |= 0x10;
                reportPayload5.twoCount = twoCount;
                ReportPayload builtPayload = (ReportPayload)payloadBuilder.build();
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.ensureMutable();
                }
                Object object2 = ((RegionDecoderPool) primary).secondary;
                ReportMessage reportMessage = (ReportMessage)messageBuilder.message;
                reportMessage.payload = builtPayload;
                reportMessage.bitField |= 0x20;
                ((AppComponents)object2).logEvent(129, messageBuilder);
                return null;
            }
            case 13:
            {
                Cursor cursor = (Cursor) caller;
                // An empty cursor leaves the map untouched and skips the counter; otherwise the
                // counter rises once per call, not once per row.
                if (cursor.moveToFirst())
                {
                    ((LazyComponent) ((ApplicationComponent)((ComponentProvider2)((SnapshotStore)primary).provider).get()).counter.get()).increment();
                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow("a");
                    do
                    {
                        long long1 = cursor.getLong(columnIndexOrThrow);
                        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("n");
                        String string = cursor.getString(columnIndexOrThrow2);
                        int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("g");
                        final long long2 = cursor.getLong(columnIndexOrThrow3);
                        int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("k");
                        final long long3 = cursor.getLong(columnIndexOrThrow4);
                        // Rows are keyed by a cache key built from columns n, g and k, while
                        // column a supplies the value stored under that key.
                        final String buildCacheKey = MediaUtils.buildCacheKey(string, long2, long3);
                        // A key already in the map marks a duplicate: event 130 is logged and a
                        // format label taken from the name's suffix is recorded.
                        if (((Map) secondary).containsKey(buildCacheKey))
                        {
                            ((AppComponents)((SnapshotStore)primary).logger).logDefault(130);
                            final ApplicationComponent applicationComponent = (ApplicationComponent)((ComponentProvider2)((SnapshotStore)primary).provider).get();
                            final int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("n");
                            final String string2 = cursor.getString(columnIndexOrThrow5);
                            String s;
                            // The suffix test is case-sensitive, so a name ending in "JPG" is
                            // recorded as unknown.
                            if (string2.endsWith("jpg") || string2.endsWith("jpeg"))
                            {
                                s = "jpg";
                            }
                            else if (string2.endsWith("png"))
                            {
                                s = "png";
                            }
                            else if (string2.endsWith("gif"))
                            {
                                s = "gif";
                            }
                            else
                            {
                                s = "unknown";
                            }
                            ((LazyComponent) applicationComponent.detail.get()).record(s);
                        }
                        long long4 = long1;
                        // A duplicate key is overwritten with -1, so two rows sharing a key leave
                        // -1 while a lone row keeps its a value; keys put into the map before this
                        // call also count as duplicates.
                        if (true == ((Map) secondary).containsKey(buildCacheKey))
                        {
                            long4 = -1L;
                        }
                        ((Map) secondary).put(buildCacheKey, long4);
                    }
                    while (cursor.moveToNext());
                }
                // The same mutated map is returned, not a copy.
                return secondary;
            }
            case 14:
            {
                Optional value = (Optional) caller;
                ((CacheHolder)primary).cache.put(secondary, value);
                return value;
            }
            case 15:
            {
                final List<?> list4 = (List<?>) caller;
                final OneUpFragmentDataService oneUpFragmentDataService = (OneUpFragmentDataService) primary;
                synchronized (oneUpFragmentDataService.lock)
                {
                    // The service state gets the sorted list while the caller receives its
                    // original, unsorted list.
                    oneUpFragmentDataService.currentState.setItems(MediaUtils.sortMedia((List)list4, ((MediaRequestData) secondary).sortMethod));
                    return list4;
                }
            }
            case 16:
            {
                final Optional optional = (Optional) caller;
                final OneUpFragmentDataService oneUpFragmentDataService2 = (OneUpFragmentDataService) secondary;
                synchronized (oneUpFragmentDataService2.lock)
                {
                    // A present item becomes the single current item and is returned; otherwise
                    // the captured primary item takes both roles.
                    if (!optional.isEmpty())
                    {
                        oneUpFragmentDataService2.currentState.setItems(BlobSet.singleton((MediaItem2)optional.get()));
                        return (MediaItem2) optional.get();
                    }
                    oneUpFragmentDataService2.currentState.setItems(BlobSet.singleton(primary));
                    return primary;
                }
            }
            case 17:
            {
                final List<?> items = (List<?>) caller;
                final ListState state2 = (ListState) primary;
                // Kinds 17 and 18 differ only in the field written: pendingItems here, items in
                // 18.
                synchronized (((ListGuard) secondary).lock)
                {
                    final Optional of = Optional.of(items);
                    state2.pendingItems = of;
                    return null;
                }
            }
            case 18:
            {
                final List<?> items2 = (List<?>) caller;
                final ListState state3 = (ListState) primary;
                synchronized (((ListGuard) secondary).lock)
                {
                    final Optional of2 = Optional.of(items2);
                    state3.items = of2;
                    return null;
                }
            }
            case 19:
            {
                final List<?> list5 = (List<?>) caller;
                final int size = list5.size();
                // remaining is the id count minus the returned count, e.g. 10 ids and 7 results
                // give adjustCount(7, true) then adjustCount(3, false); a zero or negative value
                // skips its call.
                final int remaining = ((MediaIdList) primary).ids.size() - size;
                final BackupStatusSource backupStatusSource = (BackupStatusSource) secondary;
                if (size > 0)
                {
                    final ApplicationComponent applicationComponent2 = (ApplicationComponent)((ComponentProvider2) backupStatusSource.provider).get();
                    applicationComponent2.adjustCount(size, true);
                }
                if (remaining > 0)
                {
                    final ApplicationComponent applicationComponent3 = (ApplicationComponent)((ComponentProvider2) backupStatusSource.provider).get();
                    applicationComponent3.adjustCount(remaining, false);
                }
                return list5;
            }
            default:
            {
                final File file2 = (File) caller;
                // The new name is a random UUID followed by primary, e.g. the kind-only
                // constructor's ".jpg"; secondary and three zeros go straight through to
                // copyToTrash.
                return BackupStatusSource.copyToTrash(file2, String.valueOf(String.valueOf(UUID.randomUUID())).concat((String)primary), (String) secondary, 0, 0, 0);
            }
        }
    }
}
