package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import com.google.android.apps.photosgo.oneup.ExternalOneUpActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The camera hands over the photo it just took for review (com.android.camera.action.REVIEW
// with its brightness): the viewer opens on the photo, at the camera's screen brightness, and
// offers "Go to gallery" (its image, like the Back button's, shows a word).
@RunWith(RobolectricTestRunner.class)
public class CameraReviewTest {
    @Test
    public void reviewShowsTheNewPhoto() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        Robolectric.setupContentProvider(SelectTest.PhotosProvider.class, MediaStore.AUTHORITY);
        Intent review = new Intent("com.android.camera.action.REVIEW")
                .setDataAndType(Uri.parse("content://media/external/file/3"), "image/jpeg")
                .putExtra("brightness", 0.8f);
        ExternalOneUpActivity activity = Robolectric.buildActivity(ExternalOneUpActivity.class, review).setup().get();
        StartTest.waitFor(() -> ExternalViewTest.shown(activity).equals("photo3.jpg"));
        assertEquals("photo3.jpg", ExternalViewTest.shown(activity));
        assertEquals(0.8f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        // A review also offers the way on to the gallery.
        Toolbar toolbar = activity.findViewById(R.id.one_up_toolbar);
        StartTest.waitFor(() -> toolbar.getMenu().findItem(R.id.one_up_menu_details) != null);
        assertEquals("Go to gallery", toolbar.getMenu().findItem(R.id.one_up_menu_details).getTitle().toString());
        // Its image, and that of the Back button, show a word.
        assertTrue(showsWord(toolbar.getMenu().findItem(R.id.one_up_menu_details).getIcon()));
        assertTrue(showsWord(toolbar.getNavigationIcon()));
    }

    // A placeholder image that shows a word: letters that stand out from its one solid shape.
    static boolean showsWord(Drawable image) {
        Bitmap bitmap = ((BitmapDrawable) image).getBitmap();
        float least = 1;
        float most = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                float luminance = Color.luminance(bitmap.getPixel(x, y));
                least = Math.min(least, luminance);
                most = Math.max(most, luminance);
            }
        }
        return most - least > 0.4f;
    }
}
