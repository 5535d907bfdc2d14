package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

// The deleter's settings: the media store table that deleted files are removed from.
public final class DeleterModule {
    public static final Uri contentUri = MediaStore.Files.getContentUri("external");

    private DeleterModule() {
    }
}
