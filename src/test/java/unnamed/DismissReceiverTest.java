/*
 * Sends broadcasts through the Robolectric application and reads back the notification history
 * store exposed by the app graph. Each test polls until the expected change appears. The dismissal
 * test addresses its intent to the receiver class named by DismissEventHandler.receiverName, with
 * notification id 1 and channel "categories". It then expects exactly one history entry for that
 * channel with a count of 1. The block-state test sends an app-wide block and a block for the
 * "categories" channel, then expects the app flag to be off and that channel to be disabled.
 * history() waits up to five seconds on the store's read and turns any failure into an
 * AssertionError.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The system's NOTIFICATION_CANCELLED broadcast (a notification's delete intent) reaches
// the manifest's dismiss receiver, which hands it to the graph's handler: the dismissal is added to
// the stored notification history. The system's block-state broadcasts (the app's notifications,
// a channel) reach the manifest's block-state receiver: the stored notification state follows.
@RunWith(RobolectricTestRunner.class)
public class DismissReceiverTest {
    @Test
    public void dismissBroadcastAddsDismissalToHistory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The explicit component makes the broadcast go to that receiver by class name rather than
        // through an action filter.
        Intent dismissed = new Intent("com.google.android.apps.photosgo.notification.NOTIFICATION_CANCELLED")
                .setComponent(new ComponentName(context.getPackageName(), DismissEventHandler.receiverName))
                .putExtra("NOTIFICATION_ID_EXTRA", 1).putExtra("CHANNEL_ID_EXTRA", "categories");
        AppComponent app = (AppComponent) ((GalleryApplication) context).generatedComponent();
        context.sendBroadcast(dismissed);
        // Polls because the history may be written after sendBroadcast returns.
        StartTest.waitFor(() -> !history(app).events.isEmpty());

        NotificationState history = history(app);
        // Exactly one entry: a second write from the single broadcast would fail here.
        assertEquals(1, history.events.size());
        NotificationHistoryEntry entry = (NotificationHistoryEntry) history.events.get(0);
        assertEquals("categories", entry.name);
        assertEquals(1, entry.count);
    }

    @Test
    public void blockBroadcastsUpdateNotificationState() {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent app = (AppComponent) ((GalleryApplication) context).generatedComponent();
        // setPackage keeps the system-style broadcast to this app's receivers.
        context.sendBroadcast(new Intent(NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED)
                .setPackage(context.getPackageName()).putExtra(NotificationManager.EXTRA_BLOCKED_STATE, true));
        context.sendBroadcast(new Intent(NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED)
                .setPackage(context.getPackageName()).putExtra(NotificationManager.EXTRA_BLOCKED_STATE, true)
                .putExtra(NotificationManager.EXTRA_NOTIFICATION_CHANNEL_ID, "categories"));
        // The wait needs both results, the app flag off and a non-empty channel list, so neither
        // broadcast is checked before it has landed.
        StartTest.waitFor(() -> !history(app).enabled && !history(app).channelSettings.isEmpty());

        NotificationState state = history(app);
        assertFalse("the app's notifications still count as allowed", state.enabled);
        // Only the first channel setting is read, since only one channel was blocked.
        NotificationChannelState channel = (NotificationChannelState) state.channelSettings.get(0);
        assertEquals("categories", channel.channelId);
        assertFalse(channel.enabled);
    }

    private static NotificationState history(AppComponent app) {
        try {
            // A timeout, an interruption or a failed read all become an AssertionError, so
            // callers, including the wait lambdas, need no checked exceptions.
            return (NotificationState) app.notificationHistory().read().get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
