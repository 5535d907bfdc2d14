package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

// Where the app writes media rows: the external volume's files collection.
public final class MediaWriter {
    public static final Uri BASE_URI = MediaStore.Files.getContentUri("external");

    private MediaWriter() {
    }
}
