package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// On a device with the share feature, the viewer's share button offers the shown photo
// through the system chooser (ACTION_SEND with the photo's URI).
@RunWith(RobolectricTestRunner.class)
public class ViewerShareTest {
    @Test
    public void shareButtonOffersTheShownPhoto() {
        HomeActivity home = ViewerTest.openViewer();
        shadowOf(home.getPackageManager()).setSystemFeature("com.google.android.feature.LILY_EXPERIENCE", true);
        home.findViewById(R.id.one_up_share_button).performClick();
        StartTest.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(shownPhotoUri(), uri.toString());
    }

    // The media store URI of beach2.jpg, the photo the viewer shows.
    static String shownPhotoUri() {
        return MediaStore.Files.getContentUri("external", 2).toString();
    }
}
