package unnamed;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.MediaStore;

// The app's access to the platform media store: whether it may change an item, and the content
// URI and mime type of an item by its store id.
public final class MediaStoreClient {
    public final Context context;

    public MediaStoreClient(Context context) {
        this.context = context;
    }

    public static Uri uriOf(long mediaStoreId) {
        return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), mediaStoreId);
    }

    // True when the app may modify or delete the item without asking the user.
    public boolean hasPermission(long mediaStoreId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (this.context.checkSelfPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            return this.context.checkUriPermission(uriOf(mediaStoreId), Process.myPid(), Process.myUid(),
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED;
        }
        return this.context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
