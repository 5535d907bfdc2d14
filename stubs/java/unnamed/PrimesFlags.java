// Stand-in for the performance library's storage check: whether the app's own storage can be used yet.
package unnamed;

import android.content.Context;
import android.os.UserManager;

public final class PrimesFlags {
    private PrimesFlags() {
    }

    // Credential-protected storage is usable once the user has unlocked the device.
    public static boolean isStorageAccessible(Context context) {
        UserManager users = context.getSystemService(UserManager.class);
        return users == null || users.isUserUnlocked();
    }
}
