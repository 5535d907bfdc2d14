/*
 * One function class that picks its behavior from a mode number fixed at construction. Depending
 * on the mode, it reads cursor rows into lists, combines lists of booleans with all or any,
 * returns a constant, falls back to a default message instance, reads freed-space figures from a
 * Bundle, or logs an exception. Any mode without its own case, including negative values, takes
 * the default branch.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ResultMapper implements TransformFunction {
    private final int mode;

    public ResultMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object object) {
        switch (mode) {
            case 0:
                // Mode 0 hands the whole cursor to SqlHelper.readAllRows.
                return SqlHelper.readAllRows((Cursor) object);
            case 1:
                {
                    Cursor cursor = (Cursor) object;
                    List rows = new ArrayList<>();
                    // An empty cursor returns an empty list without looking up any columns.
                    if (!cursor.moveToFirst()) {
                        return rows;
                    }
                    int idColumn = cursor.getColumnIndexOrThrow("");
                    int blobColumn = cursor.getColumnIndexOrThrow("");
                    // do-while because moveToFirst has already positioned the cursor on the first
                    // row.
                    do {
                        long id = cursor.getLong(idColumn);
                        byte[] blob = cursor.getBlob(blobColumn);
                        rows.add(new BlobRecord(id, blob));
                    } while (cursor.moveToNext());
                    rows.size();
                    return rows;
                }
            case 2:
                // Mode 2 is an all-true check: it stops at the first false, and an empty list
                // gives true.
                for (Boolean value : (List<Boolean>) object) {
                    if (!value) {
                        return false;
                    }
                }
                return true;
            case 3:
                return !((Collection) object).isEmpty();
            case 4:
                return false;
            case 5:
                return JobStatus.FAILED;
            case 6:
                // Mode 6 is an any-true check: it stops at the first true, and an empty list gives
                // false.
                for (Boolean value : (List<Boolean>) object) {
                    if (value) {
                        return true;
                    }
                }
                return false;
            case 7:
                return false;
            case 8:
                return new SuccessResult();
            case 9:
                return null;
            case 10:
                {
                    Cursor cursor = (Cursor) object;
                    // True only when there is a first row with exactly one column whose int value
                    // is positive; a count query that returns 0 gives false.
                    return cursor.moveToFirst() && cursor.getColumnCount() == 1 && cursor.getInt(0) > 0;
                }
            case 11:
                return null;
            case 12:
                return null;
            case 13:
                {
                    PrimaryInfo primary = ((InfoBundle) object).primary;
                    // Modes 13 and 14 never return null; a missing part is replaced by its default
                    // instance.
                    return primary == null ? PrimaryInfo.DEFAULT_INSTANCE : primary;
                }
            case 14:
                {
                    SecondaryInfo secondary = ((InfoBundle) object).secondary;
                    return secondary == null ? SecondaryInfo.DEFAULT_INSTANCE : secondary;
                }
            case 15:
                {
                    // Reading the static field makes FreeableSpaceBuckets initialize; the result
                    // is always null.
                    Uri freeableSpaceUri = FreeableSpaceBuckets.FREEABLE_SPACE_URI;
                    return null;
                }
            case 16:
                {
                    Bundle bundle = (Bundle) object;
                    Uri freeableSpaceUri = FreeableSpaceBuckets.FREEABLE_SPACE_URI;
                    // A null bundle gives an empty Optional. Version 2 or higher reads the long
                    // key; a missing version (-1) or an older one reads the int key. For example,
                    // version 2 with bytesToBeFreedLong 5000000000 gives Optional.of(true).
                    if (bundle == null) {
                        return Optional.empty();
                    }
                    if (bundle.getInt("version", -1) >= 2) {
                        return Optional.of(bundle.getLong("bytesToBeFreedLong", 0L) > 0L);
                    }
                    return Optional.of(bundle.getInt("bytesToBeFreed", 0) > 0);
                }
            case 17:
                {
                    Optional optional = (Optional) object;
                    Uri freeableSpaceUri = FreeableSpaceBuckets.FREEABLE_SPACE_URI;
                    // The result is always present and only records whether the input held a
                    // value.
                    return Optional.of(optional.isPresent());
                }
            case 18:
                // Mode 18 hands the list to CategoryMerger.mergeCategoryDuplicates.
                return CategoryMerger.mergeCategoryDuplicates((List) object);
            case 19:
                {
                    String[] columns = MetadataExtractor.COLUMNS;
                    // The exception is logged and swallowed, so the caller gets null instead of a
                    // failure; mode 19 and the default branch differ only in the logged message.
                    Logger.logError((Exception) object, "MediaMetadataDataService: Failed to retrieve metadata from Media.");
                    return null;
                }
            default:
                {
                    String[] columns = MetadataExtractor.COLUMNS;
                    Logger.logError((Exception) object, "MediaMetadataDataService: Failed to retrieve metadata from MediaStore.");
                    return null;
                }
        }
    }
}
