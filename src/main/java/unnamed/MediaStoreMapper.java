/*
 * Builds LocaleList messages of longs from a cursor column or from collections. Every collection
 * path funnels into build, which runs each element through an IdExtractor function chosen per
 * entry point and keeps only non-null results; fromIterable and fromSet first wrap their argument
 * with ImmutableList.q.
 */
package unnamed;

import android.database.Cursor;

import java.util.Iterator;
import java.util.function.Function;

public final class MediaStoreMapper {
    /**
     * Shared instance reused by fromLongIterable; the other paths create a fresh IdExtractor on
     * each call.
     */
    private static final Function STRING_MAPPER = new IdExtractor(5);

    public static LocaleList fromCursor(Cursor cursor) {
        MessageBuilder builder = LocaleList.DEFAULT_INSTANCE.l();
        builder.A(UriUtil.readLongColumn(cursor, ""));
        return (LocaleList) builder.p();
    }

    public static LocaleList fromIterable(DatabaseItem source) {
        return fromStringIterable(ImmutableList.q(source));

    }

    public static LocaleList fromSet(MediaItem source) {
        return fromLongIterable(ImmutableList.q(source));

    }

    public static LocaleList fromLongs(Long... items) {
        return build(ImmutableList.p(items), new IdExtractor(7));

    }

    public static LocaleList fromLongIterable(Iterable source) {
        return build(source, STRING_MAPPER);

    }

    public static LocaleList fromStringIterable(Iterable source) {
        return build(source, new IdExtractor(6));

    }

    private static LocaleList build(Iterable source, Function transform) {
        MessageBuilder builder = LocaleList.DEFAULT_INSTANCE.l();
        Iterator<?> iterator = source.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // A null result drops the element, e.g. inputs mapping to 1, null, 3 give a list of 1
            // and 3; an empty source adds nothing. A non-Long, non-null result fails the cast with
            // ClassCastException.
            Long value = (Long) transform.apply(item);
            if (value != null) {
                builder.B(value);
            }
        }
        return (LocaleList) builder.p();
    }
}
