/*
 * One DataList function whose behaviour is picked by the kind given to the constructor. apply
 * switches on that kind to log an error, turn a cursor into a boolean, an id list, rows or
 * entries, sum a list of longs, wrap a value in an Optional, or return a fixed value. Each branch
 * casts obj to the type it expects, so an input of the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.ContentProviderResult;
import android.database.Cursor;
import android.net.Uri;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class ResultMapper2 implements DataList {
  private final int kind;

  public ResultMapper2(int i) {
    this.kind = i;
  }

  @Override
  public final Object apply(Object obj) {
    int i = this.kind;
    // z starts true and is cleared only by kind 2 and the default branch.
    boolean z = true;
    Boolean bool = true;
    switch (i) {
      case 0:
        Logs.error((Exception) obj, "MediaMetadataDataService: Failed to retrieve location metadata from media retriever.");
        return null;
      case 1:
        Logs.error((Exception) obj, "MediaMetadataDataService: Failed to retrieve metadata from EXIF.");
        return null;
      case 2:
        Cursor cursor = (Cursor) obj;
        // An empty cursor gives false; otherwise any nonzero value in the first column of the
        // first row gives true, e.g. 3 gives true and 0 gives false.
        if (!cursor.moveToFirst()) {
          return false;
        }
        if (cursor.getInt(0) == 0) {
          z = false;
        }
        return z;
      case 3:
        return MediaIdCollector.fromCursor((Cursor) obj);
      case 4:
        return SqlHelper.readAllRows((Cursor) obj);
      case 5:
        return (MediaRecord) Checks.onlyElement((List) obj);
      case 6:
        Cursor cursor2 = (Cursor) obj;
        return new MediaCursorRow(cursor2);
      case 7:
        // Returns the first value read from the TOTAL column.
        return (Long) MediaUtils2.getLongColumnList((Cursor) obj, "TOTAL").get(0);
      case 8:
        List<Long> values = (List<Long>) obj;
        // Sums in long arithmetic, e.g. [2, 5, 10] gives 17; an empty list gives 0, a null element
        // throws on unboxing, and a sum past Long.MAX_VALUE wraps around.
        long j = 0;
        for (Long value : values) {
          j += value;
        }
        return Long.valueOf(j);
      case 9:
        return SqlHelper.readNumItems((Cursor) obj);
      case 10:
        Cursor cursor3 = (Cursor) obj;
        List list = new ArrayList<>();
        // Column indexes are looked up once, before the loop, and getColumnIndexOrThrow fails if a
        // column is absent; an empty cursor returns an empty list.
        if (cursor3.moveToFirst()) {
          int idColumn = cursor3.getColumnIndexOrThrow("");
          int optionalIdColumn = cursor3.getColumnIndexOrThrow("");
          int kindColumn = cursor3.getColumnIndexOrThrow("");
          int textColumn = cursor3.getColumnIndexOrThrow("");
          int mediaTypeColumn = cursor3.getColumnIndexOrThrow("");
          do {
            Optional optionalId = Optional.empty();
            // A NULL in this column becomes Optional.empty rather than a number.
            if (!cursor3.isNull(optionalIdColumn)) {
              optionalId = Optional.of(cursor3.getLong(optionalIdColumn));
            }
            long id = cursor3.getLong(idColumn);
            EntryKind entryKind = EntryKind.forNumber(cursor3.getInt(kindColumn));
            String text = cursor3.getString(textColumn);
            MediaType mediaType = MediaUtils3.mediaTypeOf(cursor3.getInt(mediaTypeColumn));
            list.add(new MediaEntry(id, optionalId, entryKind, text, mediaType));
          } while (cursor3.moveToNext());
        }
        return list;
      case 11:
        return Optional.empty();
      case 12:
        return Optional.of((UriRequest) obj);
      case 13:
        ContentProviderResult[] results = (ContentProviderResult[]) obj;
        // The provider results are not read; every batch maps to the same SchedulerHolder.DEFAULT.
        return SchedulerHolder.DEFAULT;
      case 14:
        return Optional.of((Uri) obj);
      case 15:
        return Uri.EMPTY;
      case 16:
        return bool;
      case 17:
        return Optional.of((MediaRecord) obj);
      case 18:
        return bool;
      case 19:
        return CategoryMerger.mergeCategoryDuplicates((List) obj);
      default:
        // Any kind not listed takes an Integer and gives true only for 1, e.g. 1 gives true while
        // 0 and 2 give false.
        if (((Integer) obj).intValue() != 1) {
          z = false;
        }
        return z;
    }
  }
}
