package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;

// An insert through the content resolver with query extras (API 30+, e.g. the related URI of a
// new MediaStore row); it gives the new row's URI.
public final class ContentInsertTask implements ResolverOperation {
    private final Uri uri;
    private final ContentValues values;
    private final Bundle extras;
    private final int kind;

    public ContentInsertTask(Uri uri, ContentValues values, Bundle extras, int kind) {
        this.uri = uri;
        this.values = values;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public Object run(ContentResolver resolver) {
        return resolver.insert(this.uri, this.values, this.extras);
    }
}
