// Stand-in for androidx ContextCompat's directory helpers.
package unnamed;

import android.content.Context;

import java.io.File;

public final class ContextCompat {
    private ContextCompat() {
    }

    // The app's files directory that is kept out of backups.
    public static File f(Context context) {
        return context.getNoBackupFilesDir();
    }
}
