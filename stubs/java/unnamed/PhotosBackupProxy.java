// Stand-in for the backup-app API's AIDL proxy (IPhotosBackup).
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class PhotosBackupProxy extends BaseProxy implements IInterface {
    public PhotosBackupProxy(IBinder remote) {
        super(remote, "com.google.android.libraries.photos.backup.api.IPhotosBackup");
    }
}
