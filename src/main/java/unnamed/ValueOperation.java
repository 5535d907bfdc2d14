package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

// A write through the content resolver: 0 delete (where clause), 1 update, 3 insert; 2 calls the
// provider's method (where holds its name), failing with ResolverException when no provider serves the uri.
public final class ValueOperation implements ResolverOperation {
    private final Uri uri;
    private final ContentValues values;
    private final String where;
    private final int kind;

    public ValueOperation(Uri uri, ContentValues values, int kind) {
        this.uri = uri;
        this.values = values;
        this.where = null;
        this.kind = kind;
    }

    public ValueOperation(Uri uri, String where, int kind) {
        this.uri = uri;
        this.values = null;
        this.where = where;
        this.kind = kind;
    }

    // Delete and update give the row count, insert the new row's URI.
    @Override
    public Object run(ContentResolver resolver) {
        switch (this.kind) {
            case 0:
                return resolver.delete(this.uri, this.where, null);
            case 1:
                return resolver.update(this.uri, this.values, null, null);
            case 2:
                try {
                    return resolver.call(this.uri, this.where, null, null);
                } catch (IllegalArgumentException e) {
                    throw new ResolverException("No provider for " + this.uri, e);
                }
            case 3:
                return resolver.insert(this.uri, this.values);
            default:
                throw new IllegalArgumentException("unknown write " + this.kind);
        }
    }
}
