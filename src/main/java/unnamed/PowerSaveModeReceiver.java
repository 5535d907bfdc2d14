/*
 * Supplies a new intent filter for the single power-save-mode-changed action from a(), and
 * forwards b() to owner.p(). The PowerManager is taken from the application context rather than
 * the context passed in.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

final class PowerSaveModeReceiver extends AutoNightModeManager {
    final ActivityDelegateImpl owner;
    public final PowerManager powerManager;

    public PowerSaveModeReceiver(ActivityDelegateImpl owner, Context context) {
        super(owner);
        this.owner = owner;
        this.powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    @Override
    public final IntentFilter a() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
        return intentFilter;
    }

    @Override
    public final void b() {
        this.owner.p();
    }
}
