// Stand-in for appcompat's AutoNightModeManager: a broadcast receiver that tells its delegate to re-apply day/night.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

abstract class AutoNightModeManager {
    private final ActivityDelegateImpl delegate;
    private BroadcastReceiver receiver;

    AutoNightModeManager(ActivityDelegateImpl delegate) {
        this.delegate = delegate;
    }

    // The broadcasts that can change the night mode.
    public abstract IntentFilter a();

    // One of them arrived.
    public abstract void b();

    // Starts listening (again).
    final void c() {
        d();
        IntentFilter filter = a();
        if (filter == null || filter.countActions() == 0) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                b();
            }
        };
        delegate.context.registerReceiver(receiver, filter);
    }

    // Stops listening.
    final void d() {
        if (receiver != null) {
            try {
                delegate.context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // already unregistered
            }
            receiver = null;
        }
    }
}
