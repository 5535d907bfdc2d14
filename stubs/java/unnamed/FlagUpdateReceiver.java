// Stand-in for the flag library's update receiver: hands the flag service's update broadcast (a package and its flags) to the app's flag store.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class FlagUpdateReceiver extends BroadcastReceiver {
    public static final String ACTION = "unnamed.flags.UPDATE";
    public static final String EXTRA_PACKAGE = "package";
    public static final String EXTRA_FLAGS = "flags";

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = intent.getStringExtra(EXTRA_PACKAGE);
        Bundle flags = intent.getBundleExtra(EXTRA_FLAGS);
        FlagUpdate update = new FlagUpdate();
        update.configKey = packageName;
        // The app's flags belong to no account.
        update.accountName = "";
        for (String name : flags.keySet()) {
            Object value = flags.get(name);
            int kind = value instanceof Long ? 1 : value instanceof Boolean ? 2 : value instanceof Double ? 3 : 4;
            update.flags.add(new FlagEntry(name, value, kind));
        }
        Object component = ((ComponentHost) context.getApplicationContext()).generatedComponent();
        PendingResult pending = goAsync();
        ((FlagStoreEntryPoint) component).flagStore().updateFlagsFromBroadcast(packageName, update)
                .addListener(pending::finish, DirectExecutor.INSTANCE);
    }
}
