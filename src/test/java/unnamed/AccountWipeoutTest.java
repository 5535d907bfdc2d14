package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The system's accounts-changed broadcast makes the account sync copy the device's
// accounts into the app's account store; once an account is removed from the device, the next
// broadcast wipes that account's data (its directories under files and no-backup files) and keeps
// the others'.
@RunWith(RobolectricTestRunner.class)
public class AccountWipeoutTest {
    @Test
    public void removedAccountsDataIsWiped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Account kept = new Account("kept@example.com", "com.example");
        Account removed = new Account("removed@example.com", "com.example");
        shadowOf(AccountManager.get(context)).addAccount(kept);
        shadowOf(AccountManager.get(context)).addAccount(removed);
        accountsChanged(context);

        File keptData = write(context.getFilesDir(), DeviceAccountRemover.idOf(context, kept));
        File removedData = write(context.getFilesDir(), DeviceAccountRemover.idOf(context, removed));
        File removedNoBackup = write(context.getNoBackupFilesDir(), DeviceAccountRemover.idOf(context, removed));
        AccountManager.get(context).removeAccountExplicitly(removed);
        accountsChanged(context);

        assertFalse(removedData.exists());
        assertFalse(removedNoBackup.exists());
        assertTrue(keptData.exists());
    }

    // The system's broadcast; done once its receiver has finished (the sync it started is over).
    private static void accountsChanged(Context context) {
        Intent changed = new Intent(AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION);
        BroadcastReceiver receiver = shadowOf((Application) context).getReceiversForIntent(changed).get(0);
        context.sendBroadcast(changed);
        shadowOf(Looper.getMainLooper()).idle();
        BroadcastReceiver.PendingResult pending = shadowOf(receiver).getOriginalPendingResult();
        StartTest.waitFor(() -> shadowOf(pending).getFuture().isDone());
    }

    private static File write(File root, int account) throws Exception {
        File data = new File(root, "accounts/" + account + "/data");
        data.getParentFile().mkdirs();
        assertTrue(data.createNewFile());
        return data;
    }
}
