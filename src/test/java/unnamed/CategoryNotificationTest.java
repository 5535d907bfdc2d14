package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.google.android.apps.photosgo.home.HomeActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

// manage-17: the categories notification's work, queued with the app's work scheduler as its sender
// queues it (unique per channel, no delay inside the daytime window), runs the notification worker:
// the notification is posted in its channel's group, and a tap opens the app with its id.
@RunWith(RobolectricTestRunner.class)
public class CategoryNotificationTest {
    @Test
    public void notificationWorkPostsNotificationThatOpensApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent app = (AppComponent) ((GalleryApplication) context).generatedComponent();
        WorkData input = new DataBuilder().putString("CHANNEL_ID", "categories").putInt("NOTIFICATION_ID", 1)
                .putString("CONTENT_TITLE", "Your photos are sorted").putString("CONTENT_TEXT", "See them by category")
                .putString("TICKER", "See them by category").putInt("APP_OPEN_CLASS", 0).build();
        WorkRequestBuilder request = WorkRequests.builder(NotificationWorker.class);
        request.initialDelay = new Delay(0L, TimeUnit.HOURS);
        request.inputData = input;
        request.setUniqueWork(new UniqueWork("categories1", 1));
        app.workScheduler().enqueue(request.build()).get(5, TimeUnit.SECONDS);

        ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));
        StartTest.waitFor(() -> notifications.getNotification(1) != null);
        Notification shown = notifications.getNotification(1);
        assertEquals("Your photos are sorted", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("See them by category", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("categories", shown.getGroup());

        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("NOTIFICATION_ID_EXTRA", -1));
        assertTrue(shadowOf(shown.deleteIntent).isBroadcastIntent());
    }
}
