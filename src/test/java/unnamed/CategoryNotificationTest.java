package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.provider.MediaStore;
import androidx.work.WorkerParameters;
import com.google.android.apps.photosgo.home.HomeActivity;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A media sync (the background worker's sync job) after which the categories are ready
// (its flagged item was gone from the media store) queues the categories notification with the
// app's work scheduler (unique per channel; the posted event is logged, 64). Its work, run as
// WorkManager runs it, posts the notification in the categories channel's group; a tap opens the
// app with its id, and the category then opened records the engagement (67). The grid shows no
// category pills in this build, so the test sends the pill's click event.
@RunWith(RobolectricTestRunner.class)
public class CategoryNotificationTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void syncQueuesNotificationThatOpensApp() throws Exception {
        // Notifications wait for 8:00: a zone where it is now 3:00 keeps the work queued.
        long hour = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis()) % 24;
        TimeZone.setDefault(new SimpleTimeZone((int) TimeUnit.HOURS.toMillis(3 - hour), "night"));
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FoldersTest.Media.class, MediaStore.AUTHORITY);
        SQLiteDatabase db = new MediaDatabaseOpener(context).getWritableDatabase();
        // The media store's two photos, and a flagged one (aa) that the media store no longer has.
        db.execSQL("INSERT INTO mt(b, c, g, i, j, k, aa) VALUES (1, 1, 1000, 1, 4, 3, 0), (2, 1, 1000, 2, 4, 3, 0), (99, 1, 1000, 3, 4, 3, 1)");
        AppComponent app = (AppComponent) ((GalleryApplication) context).generatedComponent();
        ClearcutClient clearcut = (ClearcutClient) app.clearcutClientProvider.get();

        app.createWorker(BackgroundWorker.class).doWork(new WorkerParameters(UUID.randomUUID(), null)).get(10, TimeUnit.SECONDS);
        StartTest.waitFor(() -> !app.workDatabase().i("categories1").isEmpty()
                && clearcut.logged().stream().anyMatch(e -> e.sourceId() == 64));
        List<String> queued = app.workDatabase().i("categories1");
        assertFalse(queued.isEmpty());
        assertTrue(clearcut.logged().stream().anyMatch(e -> e.sourceId() == 64));

        WorkData input = app.workDatabase().input(queued.get(0));
        app.createWorker(NotificationWorker.class).doWork(new WorkerParameters(UUID.fromString(queued.get(0)), input));
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertEquals("Categories", manager.getNotificationChannel("categories").getName().toString());
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("Your photos are sorted", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("See them by category", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("categories", shown.getGroup());
        assertEquals("categories", shown.getChannelId());

        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(shadowOf(shown.deleteIntent).isBroadcastIntent());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, open).setup().get();
        Checks.sendEvent(new CategoryHolder(CategoryProto.DEFAULT_INSTANCE), home.findViewById(R.id.photo_grid_view));
        StartTest.waitFor(() -> clearcut.logged().stream().anyMatch(e -> e.sourceId() == 67));
        assertTrue(clearcut.logged().stream().anyMatch(e -> e.sourceId() == 67));
    }
}
