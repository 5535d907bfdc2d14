// Stand-in for the backup-app API client: the bind intent of the backup service and the context that binds it.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class BackupApiClient {
    public static final Intent a = new Intent("com.google.android.libraries.photos.backup.api.BIND")
            .setPackage("com.google.android.apps.photos");
    public final Context b;

    public BackupApiClient(Context context) {
        this.b = context;
    }
}
