package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import com.google.android.apps.photosgo.home.HomeActivity;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

// While the home screen shows, the live syncer observes the
// MediaStore's images, videos and files; a change there runs the sync into the app's media
// database (which it opens), and when the app leaves the foreground it stops observing. The sync's
// row write stops at MediaRecord.toBaseContentValues/toContentValues: their column names are blank
// ("INSERT INTO mt(,aa)"), so a new photo does not reach the media table (and the grid, which loads
// only when it opens, does not show it without a restart).
@RunWith(RobolectricTestRunner.class)
public class LiveSyncTest {
    @Test
    public void homeObservesMediaStoreAndSyncsOnChange() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FoldersTest.Media.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        StartTest.waitFor(() -> !resolver.getContentObservers(images).isEmpty());
        assertTrue(!resolver.getContentObservers(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).isEmpty());

        File database = context.getDatabasePath("media.db");
        assertTrue(!database.exists());
        context.getContentResolver().notifyChange(Uri.withAppendedPath(images, "3"), null);
        StartTest.waitFor(database::exists);
        assertTrue(database.exists());

        home.pause().stop();
        StartTest.waitFor(() -> resolver.getContentObservers(images).isEmpty());
        assertTrue(resolver.getContentObservers(images).isEmpty());
    }

    // A photo whose row is not active (here on its way to the trash) while the media store still
    // has it is not written again: the sync goes through.
    @Test
    public void syncKeepsRowsThatAreNotActive() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FoldersTest.Media.class, MediaStore.AUTHORITY);
        SQLiteDatabase db = new MediaDatabaseOpener(context).getWritableDatabase();
        db.execSQL("INSERT INTO mt(b, c, g, i, j, k, am) VALUES (1, 1, 1000, 1, 4, 3, 0), (2, 1, 1000, 2, 4, 3, 1)");
        AppComponent app = (AppComponent) ((GalleryApplication) context).generatedComponent();

        assertEquals(0, app.syncEngine().sync().get(10, TimeUnit.SECONDS));
    }
}
