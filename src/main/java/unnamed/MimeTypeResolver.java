package unnamed;

import android.content.Context;

// Holds the context whose ContentResolver answers MIME type questions for the parser.
public final class MimeTypeResolver {
    public final Context context;

    public MimeTypeResolver(Context context) {
        this.context = context;
    }

    public String getType(android.net.Uri uri) {
        return context.getContentResolver().getType(uri);
    }
}
