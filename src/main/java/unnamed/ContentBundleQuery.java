package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

// A query through the content resolver whose selection, arguments and MediaStore flags (such as
// match-trashed) travel in a query-args bundle; it gives the cursor, all columns.
public final class ContentBundleQuery implements ResolverOperation {
    private final Uri uri;
    private final Bundle queryArgs;
    private final int kind;

    public ContentBundleQuery(Uri uri, Bundle queryArgs, int kind) {
        this.uri = uri;
        this.queryArgs = queryArgs;
        this.kind = kind;
    }

    @Override
    public Object run(ContentResolver resolver) throws NullCursorException {
        Cursor cursor = resolver.query(this.uri, null, this.queryArgs, null);
        if (cursor == null) {
            throw new NullCursorException("Null returned from query: " + this.uri);
        }
        return cursor;
    }
}
