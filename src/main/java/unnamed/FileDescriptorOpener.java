package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

// Opens a media uri for reading as a file descriptor (video frames are read from it).
public final class FileDescriptorOpener {
    private final ContentResolver resolver;

    public FileDescriptorOpener(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public ParcelFileDescriptor open(Uri uri) throws FileNotFoundException {
        ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r");
        if (descriptor == null) {
            throw new FileNotFoundException("Unable to open " + uri);
        }
        return descriptor;
    }
}
