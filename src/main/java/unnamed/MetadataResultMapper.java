/*
 * Selects one of many small mapping functions by the id given at construction. They turn cursors
 * into booleans, long columns, rows and LocaleList messages, sum sizes, wrap values in Optional,
 * and log metadata-read failures with a message naming the failing source. Each branch casts its
 * input to the type it expects, so pairing an id with the wrong input fails with
 * ClassCastException.
 */
package unnamed;

import android.content.ContentProviderResult;
import android.database.Cursor;
import android.net.Uri;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MetadataResultMapper implements DataList {
    private final int caseId;

    public MetadataResultMapper(int id) {
        this.caseId = id;
    }

    // Each id selects one of the mappings below.
    @Override
    public final Object apply(Object in) {
        switch (this.caseId) {
            case 0 -> {
                return ListConverter.convert((List) in);
            }
            case 1 -> {
                Optional result = (Optional) in;
                Uri uri = SizeBuckets.freeableSpaceUri;
                // Reduces the Optional to whether it held a value: Optional.of(x) gives
                // Optional.of(true) and an empty one gives Optional.of(false).
                return Optional.of(result.isPresent());
            }
            case 2 -> {
                Exception ex = (Exception) in;
                String[] projection = MetadataExtractor.projection;
                // Cases 2 to 5 differ only in the source named in the log; each swallows the
                // exception and yields null instead of rethrowing.
                FailureLogger.logFailure(ex,
                        "MediaMetadataDataService: Failed to retrieve metadata from Media.");
                return null;
            }
            case 3 -> {
                Exception ex = (Exception) in;
                String[] projection = MetadataExtractor.projection;
                FailureLogger.logFailure(ex,
                        "MediaMetadataDataService: Failed to retrieve metadata from MediaStore.");
                return null;
            }
            case 4 -> {
                Exception ex = (Exception) in;
                String[] projection = MetadataExtractor.projection;
                FailureLogger.logFailure(ex,
                        "MediaMetadataDataService: Failed to retrieve metadata from EXIF.");
                return null;
            }
            case 5 -> {
                Exception ex = (Exception) in;
                String[] projection = MetadataExtractor.projection;
                FailureLogger.logFailure(ex,
                        "MediaMetadataDataService: Failed to retrieve location metadata from media retriever.");
                return null;
            }
            case 6 -> {
                Cursor cursor = (Cursor) in;
                // An empty cursor counts as false; otherwise the first column of the first row is
                // true when nonzero, e.g. 0 gives false and 5 gives true.
                if (!cursor.moveToFirst()) {
                    return false;
                }
                return cursor.getInt(0) != 0;
            }
            case 7 -> {
                return MediaStoreMapper.fromCursor((Cursor) in);
            }
            case 8 -> {
                return DeviceFolderDao.fromCursor((Cursor) in);
            }
            case 9 -> {
                return (MediaRecord) Checks.N((List) in);
            }
            case 10 -> {
                return new MediaCursorRow((Cursor) in);
            }
            case 11 -> {
                // Takes the first value read from the TOTAL column.
                return UriUtil.readLongColumn((Cursor) in, "TOTAL").get(0);
            }
            case 12 -> {
                // Sums with long arithmetic: [3, 4, 5] gives 12, an empty list gives 0, and a null
                // element throws NullPointerException when unboxed.
                long sum = 0;
                Iterator<Long> it = ((List<Long>) in).iterator();
                while (it.hasNext()) {
                    long size = it.next();
                    sum += size;
                }
                return sum;
            }
            case 13 -> {
                // Reads whichever column comes first in the cursor, found by its name.
                return UriUtil.readLongColumn((Cursor) in, ((Cursor) in).getColumnName(0));
            }
            case 14 -> {
                Object update = in;
                return null;
            }
            case 15 -> {
                Cursor cursor = (Cursor) in;
                List<MediaRow> features = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    // Indexes are looked up once, before the row loop, and only when the cursor
                    // has a first row; getColumnIndexOrThrow raises IllegalArgumentException for
                    // an absent column.
                    int nameIndex = cursor.getColumnIndexOrThrow("");
                    int sizeIndex = cursor.getColumnIndexOrThrow("");
                    int kindIndex = cursor.getColumnIndexOrThrow("");
                    int labelIndex = cursor.getColumnIndexOrThrow("");
                    int countIndex = cursor.getColumnIndexOrThrow("");
                    do {
                        Optional<Long> sizeOpt = Optional.empty();
                        // A SQL NULL size becomes an empty Optional instead of being read with
                        // getLong, so a missing size is not confused with 0.
                        if (!cursor.isNull(sizeIndex)) {
                            sizeOpt = Optional.of(cursor.getLong(sizeIndex));
                        }
                        long id = cursor.getLong(nameIndex);
                        int rawKind = cursor.getInt(kindIndex);
                        // The raw kind and category integers go through MediaKind.fromValue and
                        // MediaUris.categoryFromValue before the row is built.
                        MediaKind kind = MediaKind.fromValue(rawKind);
                        String label = cursor.getString(labelIndex);
                        int catInt = cursor.getInt(countIndex);
                        MediaCategory category = MediaUris.categoryFromValue(catInt);
                        MediaRow feature = new MediaRow(id, sizeOpt, kind, label, category);
                        features.add(feature);
                    } while (cursor.moveToNext());
                }
                // An empty cursor yields an empty list, never null.
                return features;
            }
            case 16 -> {
                Throwable err = (Throwable) in;
                Uri fallback = MediaWriter.BASE_URI;
                // Any error becomes an empty Optional, so the failure stops here.
                return Optional.empty();
            }
            case 17 -> {
                Object subscription = in;
                // Optional.of throws NullPointerException on a null input.
                return Optional.of(subscription);
            }
            case 18 -> {
                ContentProviderResult[] results = (ContentProviderResult[]) in;
                Uri fallback = MediaWriter.BASE_URI;
                // The provider results are not inspected; a completed batch maps to
                // Completion.INSTANCE.
                return Completion.INSTANCE;
            }
            case 19 -> {
                return Optional.of((Uri) in);
            }
            default -> {
                Exception ex = (Exception) in;
                // Any id outside 0 to 19, negative ones included, lands here and maps to
                // Uri.EMPTY.
                return Uri.EMPTY;
            }
        }
    }
}
