/*
 * Launches the external viewer directly with ACTION_VIEW intents, after granting storage
 * permissions. One intent carries a media store content uri served by a stub provider; the other
 * carries a PNG written to the public Downloads directory. The helpers read the pager's current
 * file name and count the paired media in its selection. While the pager is not yet inflated they
 * return an empty name or zero, so they can be used inside polling loops.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import com.google.android.apps.photosgo.oneup.ExternalOneUpActivity;
import com.google.android.apps.photosgo.oneup.OneUpPagerView;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Another app hands over a photo (ACTION_VIEW with its media store uri); the
// viewer opens on it (from API 30 its set is the handed-over media). A photo handed over as a file
// (a file:// uri) opens and shows too.
@RunWith(RobolectricTestRunner.class)
public class ExternalViewTest {
    @Test
    public void viewIntentShowsThePhoto() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        Robolectric.setupContentProvider(SelectTest.PhotosProvider.class, MediaStore.AUTHORITY);
        Intent view = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse("content://media/external/file/2"), "image/jpeg");
        // setup() drives the activity through create, start and resume, so loading begins before
        // the wait.
        ExternalOneUpActivity activity = Robolectric.buildActivity(ExternalOneUpActivity.class, view).setup().get();
        StartTest.waitFor(() -> shown(activity).equals("photo2.jpg"));
        assertEquals("photo2.jpg", shown(activity));
        // Exactly one paired entry shows that the viewer's set holds only the handed-over item.
        assertEquals(1, loaded(activity));
    }

    @Test
    public void viewIntentShowsThePhotoOfAFile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "sunset.png");
        // Creates Downloads if it is missing, so ImageIO can write the file. mkdirs returns false
        // when the directory already exists, which does not matter here.
        photo.getParentFile().mkdirs();
        // Writes an 8 by 6 black RGB image as a real PNG, so the viewer has decodable pixels to
        // show.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", photo);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(photo), "image/png");
        ExternalOneUpActivity activity = Robolectric.buildActivity(ExternalOneUpActivity.class, view).setup().get();
        StartTest.waitFor(() -> shown(activity).equals("sunset.png") && ViewerTest.showsPhoto(activity));
        assertEquals("sunset.png", shown(activity));
        assertTrue(ViewerTest.showsPhoto(activity));
        // The activity must still be open on the file after loading it.
        assertFalse(activity.isFinishing());
    }

    /**
     * Returns the shown file name, or "" when the pager is missing or has no current media.
     * Returning "" lets the equals checks in waitFor run before the pager exists.
     */
    static String shown(ExternalOneUpActivity activity) {
        View pager = activity.findViewById(R.id.oneup_pager);
        return pager == null ? "" : ((OneUpPagerView) pager).getPageHost().currentMedia()
                .map(m -> ((MediaItem2) m).fileName).orElse("").toString();
    }

    private static int loaded(ExternalOneUpActivity activity) {
        View pager = activity.findViewById(R.id.oneup_pager);
        if (pager == null) {
            return 0;
        }
        OneUpPagerPresenter pages = ((OneUpPagerView) pager).getPageHost();
        // Counts only the PairedMediaItem entries of the presenter's selection, so entries of any
        // other type are not counted.
        return (int) pages.selection.entries.stream().filter(p -> p instanceof PairedMediaItem).count();
    }
}
