/*
 * Runs five asynchronous steps from one AsyncFunction, chosen by the kind fixed at construction.
 * Kind 0 computes media through a repository, kind 1 classifies a record and saves it, and kinds 2
 * and 3 pass video and media runs to a MediaJobRunner. Any other kind looks up a special type id
 * for a record by querying each known content provider in turn, then writes the record with the
 * result. Kind 1 and the lookup set an AtomicBoolean flag when they find a title or type, and
 * every throwable leaves through rethrow unchanged.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import j$.util.Optional;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContentTypeJob implements AsyncFunction {
    /**
     * 0 to 3 pick their own branches; any other value runs the special-type lookup.
     */
    private final int kind;
    public final Object primary;
    public final Object secondary;

    public ContentTypeJob(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final ListenableFuture apply(Object arg) {
        try {
            int kind = this.kind;
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            MediaRecord mediaRecord = (MediaRecord) arg;
                            Optional mediaId = mediaRecord.sourceId;
                            // Without a source id there is nothing to query, so the step completes
                            // at once without a write.
                            if (mediaId.isEmpty()) {
                                return ImmediateVoid.INSTANCE;
                            }
                            long longValue = (Long) mediaId.get();
                            ContainerHolder h = (ContainerHolder) primary;
                            SpecialTypeProviders fileLocator = (SpecialTypeProviders) h.source;
                            Iterator it2 = ((Iterable) fileLocator.authorities).iterator();
                            Optional imageType;
                            // Asks each authority's provider for the special type of this media; the first non-empty answer wins.
                            while (true) {
                                if (it2.hasNext()) {
                                    String authority = (String) it2.next();
                                    // Each query targets one authority with the path segments type
                                    // and the id, so id 42 gives the path /type/42.
                                    Uri uri = new Uri.Builder()
                                            .scheme("content")
                                            .authority(authority)
                                            .appendPath("type")
                                            .appendPath(String.valueOf(longValue))
                                            .build();
                                    // A RuntimeException from one provider is logged and the next
                                    // authority is tried, so one broken provider does not fail the
                                    // step.
                                    try {
                                        Cursor cursor = ((ContentResolver) fileLocator.contentResolver)
                                                .query(uri, null, null, null, null);
                                        // Leaving this block by break lookup means no answer: the
                                        // cursor is closed below and the loop moves on. The inner
                                        // break instead exits the whole loop with imageType set.
                                        lookup: {
                                            if (cursor != null) {
                                                try {
                                                    // An empty cursor, or an empty or null
                                                    // special_type_id, counts as no answer.
                                                    if (!cursor.moveToFirst()) {
                                                        break lookup;
                                                    }
                                                    String value = cursor.getString(cursor.getColumnIndexOrThrow("special_type_id"));
                                                    if (TextUtils.isEmpty(value)) {
                                                        break lookup;
                                                    }
                                                    imageType = Optional.of(value);
                                                } catch (Throwable leaf) {
                                                    // On a throw the cursor is still closed, and any
                                                    // close failure is attached as suppressed so the
                                                    // original error propagates.
                                                    try {
                                                        cursor.close();
                                                    } catch (Throwable leak) {
                                                        leaf.addSuppressed(leak);
                                                    }
                                                    throw leaf;
                                                }
                                                cursor.close();
                                                break;
                                            }
                                        }
                                        // A null cursor needs no closing; a non-null one is closed
                                        // once here on the no-answer path.
                                        if (cursor != null) {
                                            cursor.close();
                                        }
                                        continue;
                                    } catch (RuntimeException e) {
                                        ((AppComponents) fileLocator.logger).logDefault(38);
                                        continue;
                                    }
                                }
                                imageType = Optional.empty();
                                break;
                            }
                            FlagHolder imageTypeCallback = new FlagHolder(secondary, 6);
                            // The flag is set only when a type was found.
                            if (true == imageType.isPresent()) {
                                imageType.get();
                                ((AtomicBoolean) imageTypeCallback.flag).set(true);
                            }
                            Object resourceHub = h.resourceHub;
                            SyncRecordBuilder mediaRecordBuilder = new SyncRecordBuilder(mediaRecord);
                            // A missing type is written as "_", so the field is filled whether or
                            // not a provider answered.
                            mediaRecordBuilder.setSpecialTypeId((String) imageType.orElse("_"));
                            MediaRecord updated = mediaRecordBuilder.build();
                            MediaBatchOperation operation = new MediaBatchOperation(updated, 3);
                            return ((RegionDecoderPool) ((ResourceHub) resourceHub).delegate).initDb(operation);
                        }
                        // Kind 3: calls runForMedia with the DocumentHolder from secondary and the
                        // record from arg.
                        return ((MediaJobRunner) ((ModelHolder) primary).repository)
                                .runForMedia(
                                        (DocumentHolder) secondary,
                                        (MediaRecord) arg);
                    }
                    // Kind 2: appComponents holds a MediaJobRunner only when the BatchJobModule
                    // came from its second constructor; the other constructors put a different
                    // type there, and this cast fails.
                    return ((MediaJobRunner) ((BatchJobModule) secondary).appComponents)
                            .runForVideo(
                                    (DocumentHolder) primary,
                                    (VideoClip) arg);
                }
                AppComponents ca3 = (AppComponents) primary;
                MediaRecord mediaRecords = (MediaRecord) arg;
                // Kind 1: classifies the record, sets the flag when the result has a title, and
                // saves the classified record.
                MediaRecord selectMediaByIds = ((ResourceHub) ca3.secondary)
                        .classifyMedia(mediaRecords);
                Optional label = selectMediaByIds.title;
                FlagHolder jobCallback =
                        new FlagHolder(secondary, 1);
                if (true == label.isPresent()) {
                    label.get();
                    ((AtomicBoolean) jobCallback.flag).set(true);
                }
                return ((ResourceHub) ca3.quaternary).saveMedia(selectMediaByIds);
            }
            // Kind 0: computes the record in the query context from primary.
            return ((ContainerHolder) ((ModelHolder) secondary).repository)
                    .computeMedia((MediaRecord) arg, (QueryContext) primary);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the same fields, with primary and secondary passed in the opposite order.
     */
    public ContentTypeJob(Object secondary, Object primary, int kind, byte[] marker) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
