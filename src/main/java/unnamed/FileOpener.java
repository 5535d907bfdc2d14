/*
 * Opens the uri read-only through the context's content resolver and hands back a descriptor or a
 * FileNotFoundException, never null.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import java.io.FileNotFoundException;

// Opens a content uri for reading.
public final class FileOpener {
    private FileOpener() {}

    public static AssetFileDescriptor openAssetFileDescriptor(Context context, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
        // A null descriptor from the resolver becomes an exception naming the uri.
        if (descriptor == null) {
            throw new FileNotFoundException("Unable to open " + uri);
        }
        return descriptor;
    }
}
