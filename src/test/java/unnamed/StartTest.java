package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The launcher starts through the Application and the root graph, shows the home
// screen with its two tabs, and a tap on Folders puts the folders screen in the content container.
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsHomeAndFoldersTabShowsFolders() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        assertTrue(context instanceof GalleryApplication);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        // The grid loads the media store off the main thread; the toolbar comes with its first data.
        waitFor(() -> home.findViewById(R.id.home_toolbar) != null);
        TextView photos = home.findViewById(R.id.home_photos_tab);
        TextView folders = home.findViewById(R.id.home_folders_tab);
        assertTrue(photos.isShown() && folders.isShown());
        assertTrue(home.findViewById(R.id.home_toolbar).isShown());

        FragmentManager tabs = home.getSupportFragmentManager().getFragments().get(0).getChildManager();
        assertTrue(tabs.findFragmentById(R.id.home_content_container) instanceof PhotoGridFragment);

        folders.performClick();
        waitFor(() -> tabs.findFragmentById(R.id.home_content_container) instanceof DeviceFoldersFragment);
        Fragment shown = tabs.findFragmentById(R.id.home_content_container);
        assertTrue(String.valueOf(shown), shown instanceof DeviceFoldersFragment);
    }

    // The app started from the launcher, with the storage permissions that it asks for allowed.
    static HomeActivity launchHome() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }

    // A finger's tap on the view: down and up at its middle, given to its window's views, which
    // decide who takes it (a hidden or disabled button does nothing).
    static void tap(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
