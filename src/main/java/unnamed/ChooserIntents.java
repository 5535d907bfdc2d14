package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;

import com.google.android.apps.photosgo.oneup.secure.unlock.UnlockActivity;

// Starting an own-package intent from over the lock screen: while the device is locked the intent
// goes through the unlock screen first, which carries it in EXTRA_INTENT.
public final class ChooserIntents {
    private ChooserIntents() {
    }

    public static Intent wrap(Activity activity, Intent target) {
        KeyguardManager keyguard = activity.getSystemService(KeyguardManager.class);
        if (keyguard == null || !keyguard.isKeyguardLocked()) {
            return target;
        }
        Intent unlock = new Intent(activity, UnlockActivity.class);
        unlock.putExtra(Intent.EXTRA_INTENT, target);
        unlock.addFlags(target.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return unlock;
    }
}
