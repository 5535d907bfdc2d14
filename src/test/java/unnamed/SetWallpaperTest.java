package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import com.google.android.apps.photosgo.wallpaper.SetWallpaperActivity;
import java.io.FileNotFoundException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// Another app (or the viewer's "Use as") hands a photo to the app's own
// set-wallpaper screen (ATTACH_DATA with the photo's uri): the photo becomes the wallpaper.
// (WallpaperManager loads under Robolectric 4.18.1 on SDK 35 only with the test stand-in
// android.app.wallpaper.WallpaperDescription, an API 36 type that its shadow names.)
@RunWith(RobolectricTestRunner.class)
public class SetWallpaperTest {
    @Test
    public void attachDataSetsTheWallpaper() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        Robolectric.setupContentProvider(FoldersTest.Media.class, MediaStore.AUTHORITY);
        Intent attach = new Intent(Intent.ACTION_ATTACH_DATA)
                .setDataAndType(Uri.parse("content://media/external/file/2"), "image/jpeg")
                .setClass(RuntimeEnvironment.getApplication(), SetWallpaperActivity.class);
        SetWallpaperActivity activity = Robolectric.buildActivity(SetWallpaperActivity.class, attach).setup().get();
        StartTest.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        WallpaperManager wallpaper = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        android.graphics.Bitmap set = shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(set);
        // the photo's own file: 8 x 6 pixels
        assertEquals(8, set.getWidth());
        assertEquals(6, set.getHeight());
    }

    // The screen turned while the photo is still being read: the new screen gets the result and
    // closes.
    @Test
    public void turningTheScreenWhileSettingStillClosesIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        HeldMedia.opened = new CountDownLatch(1);
        Robolectric.setupContentProvider(HeldMedia.class, MediaStore.AUTHORITY);
        Intent attach = new Intent(Intent.ACTION_ATTACH_DATA)
                .setDataAndType(Uri.parse("content://media/external/file/2"), "image/jpeg")
                .setClass(RuntimeEnvironment.getApplication(), SetWallpaperActivity.class);
        ActivityController<SetWallpaperActivity> controller =
                Robolectric.buildActivity(SetWallpaperActivity.class, attach).setup();
        controller.recreate();
        HeldMedia.opened.countDown();
        SetWallpaperActivity turned = controller.get();
        StartTest.waitFor(turned::isFinishing);
        assertTrue("the turned screen is still open", turned.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(turned).getResultCode());
    }

    // The photo, handed over only once the test lets it.
    public static class HeldMedia extends FoldersTest.Media {
        static CountDownLatch opened;

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                opened.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new FileNotFoundException(e.toString());
            }
            return super.openFile(uri, mode);
        }
    }
}
