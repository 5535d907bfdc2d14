package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// VIEW-10: the viewer's share button offers the shown photo: the app's own share grid, or (on a
// device with the share feature) the system chooser with the photo's URI.
@RunWith(RobolectricTestRunner.class)
public class ViewerShareTest {
    @Test
    public void shareButtonOffersTheShownPhoto() {
        HomeActivity home = openViewer();
        shadowOf(home.getPackageManager()).setSystemFeature("com.google.android.feature.LILY_EXPERIENCE", true);
        home.findViewById(R.id.one_up_edit_button).performClick();
        StartTest.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(shownPhotoUri(), uri.toString());
    }

    static HomeActivity openViewer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        Robolectric.setupContentProvider(FoldersTest.Media.class, MediaStore.AUTHORITY);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        View screen = home.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 2);
        SelectTest.find(screen, SinglePhotoView.class).get(1).performClick();
        StartTest.waitFor(() -> home.findViewById(R.id.one_up_edit_button) != null);
        return home;
    }

    // The media store URI of beach2.jpg, the photo the viewer shows.
    static String shownPhotoUri() {
        return MediaStore.Files.getContentUri("external", 2).toString();
    }
}
