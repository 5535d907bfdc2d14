package unnamed;

import android.database.Cursor;

import java.util.function.Function;

/** Converts different forms of media data into {@link MediaIdList} messages. */
public final class MediaIdCollector {

  /** Accept a Cursor that must contain a column of MediaStore ids. */
  public static MediaIdList fromCursor(Cursor mediaCursor) {
    MessageBuilder mediaIdListBuilder = MediaIdList.DEFAULT_INSTANCE.createBuilder();
    mediaIdListBuilder.addAllIds(
        MediaUtils2.getLongColumnList(mediaCursor, ""));
    return (MediaIdList) mediaIdListBuilder.build();
  }

  /** Return a {@link MediaIdList} from a source of ids. */
  public static MediaIdList fromIdSource(TrashItem source) {
    return fromIterableSkipNulls(BlobSet.of(source));
  }

  /** Returns a {@link MediaIdList} from a source of {@link SortOptions} records. */
  public static MediaIdList fromRecord(SortOptions record) {
    return fromIterable(BlobSet.of(record));
  }

  /** Returns a {@link MediaIdList} from a list of longs. */
  public static MediaIdList fromLongs(Long... ids) {
    return collectIds(BlobSet.of(ids), new IndexedFunction(7));
  }

  /** Accept any iterable with elements convertible to ids. */
  public static MediaIdList fromIterable(Iterable<?> ids) {
    return collectIds(ids, ID_MAPPER);
  }

  /** Accept any iterable with elements convertible to ids. */
  public static MediaIdList fromIterableSkipNulls(Iterable<?> ids) {
    return collectIds(ids, new IndexedFunction(6));
  }

  /** Maps every element to an id and adds the non-null ones to a new list. */
  private static MediaIdList collectIds(Iterable<?> source, Function mapper) {
    MessageBuilder mediaIdListBuilder = MediaIdList.DEFAULT_INSTANCE.createBuilder();
    for (Object o : source) {
      Long id = (Long) mapper.apply(o);
      if (id != null) {
        mediaIdListBuilder.addIds(id);
      }
    }
    return (MediaIdList) mediaIdListBuilder.build();
  }

  private static final Function ID_MAPPER = new IndexedFunction(5);
}
