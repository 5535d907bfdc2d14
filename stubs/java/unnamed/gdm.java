// Stand-in for the backup-app API's AIDL proxy (IPhotosBackup).
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class gdm extends cnk implements IInterface {
    public gdm(IBinder remote) {
        super(remote, "com.google.android.libraries.photos.backup.api.IPhotosBackup");
    }
}
