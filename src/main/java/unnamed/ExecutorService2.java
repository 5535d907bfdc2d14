package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Set;

// Opens media streams for metadata reading: content URIs of the known providers through the
// content resolver, file URIs directly.
public final class ExecutorService2 {
    // Providers whose descriptors are trusted to describe the media itself.
    public static final Set<String> SUPPORTED_AUTHORITIES = Set.of(MediaStore.AUTHORITY,
            "com.android.externalstorage.documents", "com.android.providers.media.documents",
            "com.android.providers.downloads.documents");

    public final Context context;

    public ExecutorService2(Context context) {
        this.context = context;
    }

    // A provider that answers with no descriptor has no such item.
    public static void checkDescriptor(AssetFileDescriptor descriptor) throws FileNotFoundException {
        if (descriptor == null) {
            throw new FileNotFoundException("provider gave no descriptor");
        }
    }

    public InputStream openInputStream(Uri uri) throws FileNotFoundException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = this.context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("cannot open " + uri);
        }
        return in;
    }
}
