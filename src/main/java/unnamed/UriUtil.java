package unnamed;

import android.database.Cursor;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;

// Small statics for cursors, file URIs and futures used by the media loaders.
public final class UriUtil {
    private UriUtil() {
    }

    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static boolean getBoolean(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column)) != 0;
    }

    // The column's value in every row, first to last.
    public static List<Long> readLongColumn(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        List<Long> values = new ArrayList<>(cursor.getCount());
        if (cursor.moveToFirst()) {
            do {
                values.add(cursor.getLong(index));
            } while (cursor.moveToNext());
        }
        return values;
    }

    public static String toFilePath(Uri uri) {
        String path = uri.getPath();
        return path != null ? path : "";
    }

    // A media error object is only present when loading the media failed.
    public static boolean isError(MediaError error) {
        return error != null;
    }

    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input, Executor executor, Function<? super I, ? extends O> function) {
        return Futures.transform(input, function, executor);
    }

    // Ends the transaction once the work that runs inside it is done, whatever its outcome.
    public static <V> ListenableFuture<V> attachTransaction(ListenableFuture<V> future, Executor executor, Object transaction) {
        future.addListener(() -> {
            if (transaction instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) transaction).close();
                } catch (Exception e) {
                    Logger.warn("UriUtil: closing the transaction failed: " + e);
                }
            }
        }, executor);
        return future;
    }
}
