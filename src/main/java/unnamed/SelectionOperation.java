/*
 * Runs a content resolver query for the stored uri, selection and arguments, with a null
 * projection (all columns) and a null sort order (the provider's default), and returns the open
 * cursor as an Object.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

// A query through the content resolver (kind 0: selection with arguments, all columns).
public final class SelectionOperation implements ResolverOperation {
    private final Uri uri;
    private final String selection;
    private final String[] selectionArgs;
    private final int kind;

    public SelectionOperation(Uri uri, String selection, String[] selectionArgs, int kind) {
        this.uri = uri;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.kind = kind;
    }

    @Override
    public Object run(ContentResolver resolver) throws NullCursorException {
        Cursor cursor = resolver.query(this.uri, null, this.selection, this.selectionArgs, null);
        // A null from query becomes a NullCursorException that carries the uri, so run never
        // returns null.
        if (cursor == null) {
            throw new NullCursorException("Null returned from query: " + this.uri);
        }
        return cursor;
    }
}
