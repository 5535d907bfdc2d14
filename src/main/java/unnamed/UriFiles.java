/*
 * Returns a read-only AssetFileDescriptor for a URI; every failure to open surfaces as
 * FileNotFoundException.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

// Opens the file behind a URI for reading: file URIs directly, others through the resolver.
public final class UriFiles {
    private UriFiles() {
    }

    public static AssetFileDescriptor openAssetFile(Context context, Uri uri) throws FileNotFoundException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            // Covers the whole file: offset 0 and unknown length.
            return new AssetFileDescriptor(pfd, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
        }
        AssetFileDescriptor afd = context.getContentResolver().openAssetFileDescriptor(uri, "r");
        // The resolver can return null instead of throwing, so this turns that into the same
        // exception callers already handle.
        if (afd == null) {
            throw new FileNotFoundException("cannot open " + uri);
        }
        return afd;
    }
}
