/*
 * Turns one input object into one result, with the conversion chosen by the kind fixed at
 * construction. The results are of several kinds: lists of strings read from a cursor, booleans
 * taken from row counts, a MediaIdRange holding two longs, a NotificationState trimmed to its
 * newest events, a version number with a fallback of 1, an optional EditTarget, and maps or lists
 * built from collections. Each call is independent and keeps no state beyond kind, so one instance
 * can be reused for any number of inputs of the type its kind expects.
 */
package unnamed;

import android.content.ContentProviderResult;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CursorResultMapper implements DataList {
    /**
     * Set once in the constructor and never changed. Any value outside 0 to 19 takes the default
     * branch, which expects a Cursor.
     */
    private final int kind;

    public CursorResultMapper(int i) {
        this.kind = i;
    }

    @Override // unnamed.DataList
    public final Object apply(Object obj) {
        // The result flag for kinds 0 and 1 starts false, so any count other than exactly 1 yields
        // false.
        boolean z = false;
        switch (this.kind) {
            // The default branch is written first, but it runs only when no numbered case matches.
            default:
                Cursor cursor = (Cursor) obj;
                int i = BlobSet.DEFAULT_CAPACITY;
                ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder();
                // An empty cursor skips the column lookup entirely and builds an empty list.
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow("");
                    do {
                        String string = cursor.getString(columnIndexOrThrow);
                        // Null values and the literal "_" are dropped, so the list can be shorter
                        // than the row count.
                        if (string != null && !"_".equals(string)) {
                            immutableListBuilder.add(string);
                        }
                    } while (cursor.moveToNext());
                }
                return immutableListBuilder.build();
            case 0:
                // The array needs at least two results, and the second must carry a non-null
                // count. The result is true only when that second operation affected exactly one
                // row.
                if (((ContentProviderResult[]) obj)[1].count.intValue() == 1) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                if (((Integer) obj).intValue() == 1) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                return true;
            case 3:
                return null;
            case 4:
                return true;
            case 5:
                return true;
            case 6:
                return true;
            case 7:
                return true;
            case 8:
                return AppComponents.readIds((Cursor) obj);
            case 9:
                Cursor cursor2 = (Cursor) obj;
                // With no first row the method logs a warning and returns the range (0, 0) instead
                // of failing.
                if (cursor2.getCount() == 0 || !cursor2.moveToFirst()) {
                    Logger.warn("SyncDao: No information available for incremental sync thresholds.");
                    return new MediaIdRange(0L, 0L);
                }
                // Only the first row is read, taking columns 0 and 1 as the two bounds; any
                // further rows are ignored.
                long j = cursor2.getLong(0);
                long j2 = cursor2.getLong(1);
                return new MediaIdRange(j, j2);
            case 10:
                return null;
            case 11:
                NotificationState notificationState = (NotificationState) obj;
                int size = notificationState.events.size();
                // At most 100 events are kept. For example, with 130 events, subList(30, 130)
                // keeps the newest 100 and drops the oldest 30.
                if (size <= 100) {
                    return notificationState;
                }
                List subList = notificationState.events.subList(Math.max(0, size - 100), size);
                // The builder is loaded with a copy of every field, so only the events list
                // differs in the result.
                MessageBuilder builder = (MessageBuilder) notificationState.a(5, null);
                builder.mergeFrom(notificationState);
                // A direct field write needs the builder to own a mutable instance, so
                // copy-on-write runs first whenever the instance is not mutable.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                ((NotificationState) builder.instance).events = ProtoArrayList.EMPTY;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                NotificationState notificationState2 = (NotificationState) builder.instance;
                notificationState2.ensureEventsMutable();
                ProtoLists.e(subList, notificationState2.events);
                return (NotificationState) builder.build();
            case 12:
                ArrayList arrayList = new ArrayList();
                // Null Optionals and empty Optionals both add nothing. A present value must be a
                // String or the cast fails.
                for (Optional optional : (List<Optional>) obj) {
                    if (optional != null) {
                        BoundCallback boundCallback = new BoundCallback(arrayList, 5);
                        if (true == optional.isPresent()) {
                            Object obj2 = optional.get();
                            ((List) boundCallback.target).add((String) obj2);
                        }
                    }
                }
                return arrayList;
            case 13:
                Bundle bundle = (Bundle) obj;
                // A missing bundle is treated as version 1.
                if (bundle == null) {
                    return 1;
                }
                return Integer.valueOf(bundle.getInt("version"));
            case 14:
                // On a query error the exception is logged and the same fallback version 1 is
                // returned as for a null bundle.
                Logger.error((Exception) obj, "Error querying for API version.");
                return 1;
            case 15:
                Optional optional2 = (Optional) obj;
                if (true == optional2.isPresent()) {
                    DialogConfig dialogConfig = (DialogConfig) optional2.get();
                    EditTarget mediaItem = null;
                    // An item is built only when bit 0x10 of flags is set and actionType equals
                    // the ordinal of EDIT; otherwise the result is an empty Optional.
                    if ((dialogConfig.flags & 0x10) != 0 && dialogConfig.actionType == MediaAction.EDIT.ordinal()) {
                        EditTargetBuilder mediaItemBuilder = new EditTargetBuilder((byte[]) null);
                        mediaItemBuilder.setUri(Uri.parse(dialogConfig.imageUri));
                        MediaMetadata mediaMetadata = dialogConfig.metadata;
                        // When metadata is absent, its default instance stands in, so the title
                        // and description are read from it instead of a null reference.
                        if (mediaMetadata == null) {
                            mediaMetadata = MediaMetadata.DEFAULT_INSTANCE;
                        }
                        mediaItemBuilder.setTitle(mediaMetadata.title);
                        MediaMetadata mediaMetadata2 = dialogConfig.metadata;
                        if (mediaMetadata2 == null) {
                            mediaMetadata2 = MediaMetadata.DEFAULT_INSTANCE;
                        }
                        mediaItemBuilder.setDescription(mediaMetadata2.description);
                        mediaItem = mediaItemBuilder.build();
                    }
                    return Optional.ofNullable(mediaItem);
                }
                // An empty input is returned as it is.
                return optional2;
            case 16:
                String[] strArr = Constants2.NAMES;
                int i2 = BlobSet.DEFAULT_CAPACITY;
                ImmutableListBuilder immutableListBuilder2 = new ImmutableListBuilder();
                // The lists are joined in iteration order, and duplicates are kept.
                for (List list : (List<List>) obj) {
                    immutableListBuilder2.addAll(list);
                }
                return immutableListBuilder2.build();
            case 17:
                String[] strArr2 = Constants2.NAMES;
                int i3 = BlobSet.DEFAULT_CAPACITY;
                return DiscoveryConfigs.EMPTY;
            case 18:
                String[] strArr3 = Constants2.NAMES;
                HashMap hashMap = new HashMap();
                for (EditorSettingsMessage editorSettingsMessage : (List<EditorSettingsMessage>) obj) {
                    // Messages are keyed by timestamp, so a later message with the same timestamp
                    // replaces an earlier one.
                    hashMap.put(Long.valueOf(editorSettingsMessage.timestamp), editorSettingsMessage);
                }
                return hashMap;
            case 19:
                return SqlHelper.readAllRows((Cursor) obj);
        }
    }
}
