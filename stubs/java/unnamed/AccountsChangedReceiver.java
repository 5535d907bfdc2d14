// Stand-in for the account library's accounts-changed receiver: when the system reports that the device's accounts changed, the account's sync manager runs its synclets.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AccountsChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppComponent app = (AppComponent) ((ComponentHost) context.getApplicationContext()).generatedComponent();
        PendingResult pending = goAsync();
        ListenableFuture sync = app.accountComponent(app.currentAccountId()).syncManager().sync(app.currentAccountId());
        sync.addListener(pending::finish, DirectExecutor.INSTANCE);
    }
}
