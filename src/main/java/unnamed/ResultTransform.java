/*
 * Applies one conversion to a single input, chosen by the kind passed at construction, as a
 * transform step in result chains; EditMenuController uses kind 0. Each case casts the input to
 * the type it expects, so an input of the wrong type throws ClassCastException. The cases unwrap
 * Optionals and holders, build protobuf messages through builders that copy on write before
 * mutating, compute hash keys for items and read Cursor rows into lists, files, rectangles or
 * permission-state records.
 */
package unnamed;

import android.content.ComponentName;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;

import j$.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ResultTransform implements DataList {
    /**
     * Kinds 0 to 19 each select a case; any other value falls to the default, which behaves like
     * kind 5.
     */
    private final int kind;

    public ResultTransform(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // get() throws if the Optional is empty, so the loaded item must exist.
                return (MediaItem2) ((Optional) obj).get();
            case 1:
                List<Optional<DialogConfig>> list = (List) obj;
                HashMap hashMap = new HashMap();
                // Absent entries are skipped; when a key repeats, the last DialogConfig wins
                // because HashMap.put overwrites.
                for (Optional<DialogConfig> ifPresent : list) {
                    BoundCallback boundCallback = new BoundCallback(hashMap, 7);
                    if (true == ifPresent.isPresent()) {
                        DialogConfig dialogConfig = ifPresent.get();
                        ((Map) boundCallback.target).put(dialogConfig.key, dialogConfig);
                    }
                }
                return hashMap;
            case 2:
                Optional optional = (Optional) obj;
                // A present string becomes a MediaFilter of kind 1 with the string as its payload;
                // an absent input yields the default instance.
                if (true == optional.isPresent()) {
                    String str = (String) optional.get();
                    MessageBuilder createBuilder = MediaFilter.DEFAULT_INSTANCE.createBuilder();
                    if (!createBuilder.message.isMutable()) {
                        createBuilder.copyOnWrite();
                    }
                    GeneratedMessage message = createBuilder.message;
                    MediaFilter valueProto = (MediaFilter) message;
                    valueProto.kind = 1;
                    valueProto.payload = str;
                    if (!message.isMutable()) {
                        createBuilder.copyOnWrite();
                    }
                    // applyDefaults runs on the mutable message before build, after a second
                    // copyOnWrite check.
                    MediaFilter.applyDefaults((MediaFilter) createBuilder.message);
                    optional = Optional.ofNullable((MediaFilter) createBuilder.build());
                }
                if (true != optional.isPresent()) {
                    return MediaFilter.DEFAULT_INSTANCE;
                }
                return (MediaFilter) optional.get();
            case 3:
                ChoiceMessage choiceMessage = (ChoiceMessage) obj;
                // getCase is 1-based. For example, case 1 gives caseNumber 0 and returns
                // firstValue().value; 2 returns secondValue, 3 returns thirdValue and any other
                // value returns otherValue.
                int caseNumber = choiceMessage.getCase() - 1;
                if (caseNumber == 0) {
                    return choiceMessage.firstValue().value;
                }
                if (caseNumber == 1) {
                    return choiceMessage.secondValue();
                }
                if (caseNumber != 2) {
                    return choiceMessage.otherValue();
                }
                return choiceMessage.thirdValue();
            case 4:
                ListItem listItem = (ListItem) obj;
                // Each list item type maps to its own key: ordinal 0 hashes the item, ordinals 1
                // to 5 return a field or a constant, and any other ordinal throws.
                int ordinal = listItem.getType().ordinal();
                if (ordinal == 0) {
                    MediaItem2 item = listItem.getItem();
                    // Flag bit 2 selects item.id over the hashCode of the identifier string. For
                    // example, id 5, revision 2 and 3 entries give ((5+31)*31+2)*31+3 = 34661.
                    Equivalence sharedValue = MediaUtils3.MEDIA_EQUIVALENCE;
                    // Combined hash of the item's id (or identifier string), revision and entry count.
                    return ((((item.flags & 2) != 0 ? item.id : MediaUtils3.identifierString(item).hashCode()) + 31L) * 31L + item.revision) * 31L
                            + item.entries.size();
                }
                if (ordinal == 1) {
                    return listItem.getTrailer();
                }
                if (ordinal == 2) {
                    return listItem.getCategory().value;
                }
                if (ordinal == 3) {
                    return listItem.getFooter();
                }
                if (ordinal == 4) {
                    return listItem.getIndex();
                }
                if (ordinal == 5) {
                    return ItemType.CATEGORIES;
                }
                throw new RuntimeException(null, null);
            case 5:
                // Returns the holder's value unchanged.
                return ((PayloadHolder) obj).value;
            case 6:
                return Optional.ofNullable((Holder) obj);
            case 7:
                List inputList = (List) obj;
                // Always returns null; the list is only cast.
                return null;
            case 8:
                return SqlHelper.readAllRows((Cursor) obj);
            case 9:
                SizeListProto sizeListProto = (SizeListProto) obj;
                int i2 = BlobSet.MARKER;
                ImmutableListBuilder builder = new ImmutableListBuilder();
                for (SizeEntry next : (Iterable<SizeEntry>) sizeListProto.entries) {
                    // Each entry becomes a rectangle anchored at the origin; for example, width 4
                    // and height 3 give Rect(0, 0, 4, 3).
                    builder.add(new Rect(0, 0, next.width, next.height));
                }
                return builder.build();
            case 10:
                int i3 = ((ConsentStatus) obj).number;
                MessageBuilder createBuilder2 = SettingsProtoMessage.defaultInstance.createBuilder();
                if (!createBuilder2.message.isMutable()) {
                    createBuilder2.copyOnWrite();
                }
                SettingsProtoMessage settingsProtoMessage = (SettingsProtoMessage) createBuilder2.message;
                // Copies the status number into count and marks it as set with bit 1 of flags.
                settingsProtoMessage.count = i3;
                settingsProtoMessage.flags |= 1;
                return (SettingsProtoMessage) createBuilder2.build();
            case 11:
                return ((ActionSource) obj).value();
            case 12:
                Iterator<PendingRecord> it2 = SortFoldersModel.readRows((Cursor) obj).iterator();
                // Only the first row read is kept; when there are no rows the result is an empty
                // Optional.
                return Optional.ofNullable(it2.hasNext() ? Checks.nextOf(it2) : null);
            case 13:
                return SortFoldersModel.readRows((Cursor) obj);
            case 14:
                Cursor cursor = (Cursor) obj;
                // Reads the integer in column 0 of the first row.
                cursor.moveToFirst();
                return Integer.valueOf(cursor.getInt(0));
            case 15:
                PendingRecord pendingRecord = (PendingRecord) obj;
                String str2 = pendingRecord.packageName;
                StoreHandle handle = PendingRecordStore.HANDLE;
                return new ComponentName(str2, pendingRecord.className);
            case 16:
                // The error is logged and replaced by the EMPTY fallback, so the chain continues
                // with a value.
                ErrorLogger.logError((Exception) obj, "VolumeStateListener: Error handling volume state change.");
                int i4 = BlobSet.MARKER;
                return DiscoveryConfigs.EMPTY;
            case 17:
                Cursor cursor2 = (Cursor) obj;
                // A null or empty cursor gives DiscoveryConfigs.EMPTY instead of a list.
                if (cursor2 != null && cursor2.moveToFirst()) {
                    List arrayList = new ArrayList(cursor2.getCount());
                    do {
                        // Columns read per row: 0 is the media type code, 1 an optional id, 2 a
                        // timestamp, 3 the string passed to resolveUri and 4 a status code.
                        MediaType mediaTypeOf = MediaUtils3.mediaTypeOf(cursor2.getInt(0));
                        Optional empty = Optional.empty();
                        if (!cursor2.isNull(1)) {
                            empty = Optional.of(Long.valueOf(cursor2.getLong(1)));
                        }
                        long j = cursor2.getLong(2);
                        String string = cursor2.getString(3);
                        int i5 = cursor2.getInt(4);
                        // A row without an id produces a time-only record, and only when it is
                        // trashed. A row with an id produces a record only if it is ACTIVE or
                        // TRASHED and its URI resolves. All other rows are skipped.
                        if (empty.isEmpty()) {
                            if (i5 == MediaStatus.TRASHED.code) {
                                MessageBuilder createBuilder3 = PermissionStateProto.DEFAULT_INSTANCE.createBuilder();
                                if (!createBuilder3.message.isMutable()) {
                                    createBuilder3.copyOnWrite();
                                }
                                PermissionStateProto permissionStateProto = (PermissionStateProto) createBuilder3.message;
                                permissionStateProto.sequence |= 1;
                                permissionStateProto.lastUpdated = j;
                                arrayList.add((PermissionStateProto) createBuilder3.build());
                            }
                        } else if (i5 == MediaStatus.ACTIVE.code || i5 == MediaStatus.TRASHED.code) {
                            Optional resolvedUri = MediaUtils3.resolveUri(mediaTypeOf, (Long) empty.get(), string);
                            UriCollector uriCollector = new UriCollector(arrayList, j);
                            if (true == resolvedUri.isPresent()) {
                                Uri uri = (Uri) resolvedUri.get();
                                List results = uriCollector.list;
                                long lastUpdated = uriCollector.instant;
                                MessageBuilder createBuilder4 = PermissionStateProto.DEFAULT_INSTANCE.createBuilder();
                                if (!createBuilder4.message.isMutable()) {
                                    createBuilder4.copyOnWrite();
                                }
                                PermissionStateProto stateWithTime = (PermissionStateProto) createBuilder4.message;
                                // Bit 1 marks lastUpdated as set, and bit 2 below marks name as
                                // set.
                                stateWithTime.sequence |= 1;
                                stateWithTime.lastUpdated = lastUpdated;
                                String uriString = uri.toString();
                                if (!createBuilder4.message.isMutable()) {
                                    createBuilder4.copyOnWrite();
                                }
                                PermissionStateProto stateWithUri = (PermissionStateProto) createBuilder4.message;
                                uriString.getClass();
                                stateWithUri.sequence |= 2;
                                stateWithUri.name = uriString;
                                results.add((PermissionStateProto) createBuilder4.build());
                            }
                        }
                    } while (cursor2.moveToNext());
                    return arrayList;
                }
                int i6 = BlobSet.MARKER;
                return DiscoveryConfigs.EMPTY;
            case 18:
                Cursor cursor3 = (Cursor) obj;
                // Throws if the cursor has no column n; each row's value in that column is used as
                // a file path.
                int columnIndexOrThrow = cursor3.getColumnIndexOrThrow("n");
                ArrayList arrayList2 = new ArrayList(cursor3.getCount());
                // Calling moveToNext from the starting position visits every row, provided the
                // cursor has not been moved yet.
                while (cursor3.moveToNext()) {
                    arrayList2.add(new File(cursor3.getString(columnIndexOrThrow)));
                }
                return arrayList2;
            case 19:
                List wrappedList = (List) obj;
                // getClass() throws on a null list before it is wrapped.
                wrappedList.getClass();
                return new ListWrapper(wrappedList);
            default:
                return ((PayloadHolder) obj).value;
        }
    }
}
