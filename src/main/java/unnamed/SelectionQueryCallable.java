/*
 * Holds one query's arguments so that a Callable can run the query later; call gets the
 * ContentResolver from the AsyncContentResolver each time it runs, not at construction.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.Callable;

// A content query with selection and sort order, run when called; a provider that gives no
// cursor fails the call.
public final class SelectionQueryCallable implements Callable<Cursor> {
    private final AsyncContentResolver resolver;
    private final Uri uri;
    private final String[] projection;
    private final String selection;
    private final String[] selectionArgs;
    private final String sortOrder;

    /**
     * Each argument goes to ContentResolver.query unchanged; a null projection means all columns,
     * and a null sortOrder leaves the order to the provider.
     */
    public SelectionQueryCallable(AsyncContentResolver resolver, Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        this.resolver = resolver;
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;
    }

    @Override
    public Cursor call() throws NullCursorException {
        Cursor cursor = this.resolver.resolveContentResolver().query(this.uri, this.projection, this.selection,
                this.selectionArgs, this.sortOrder);
        // A null from the provider becomes a NullCursorException naming the uri, so a caller gets
        // either an open cursor, which it must close, or an exception, never null.
        if (cursor == null) {
            throw new NullCursorException("Null returned from query: " + this.uri);
        }
        return cursor;
    }
}
