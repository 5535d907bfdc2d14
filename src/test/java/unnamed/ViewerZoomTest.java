package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.oneup.photo.ScalePhotoView;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// VIEW-2: a double tap on a large photo in the viewer zooms it in (twice the fitted scale); another
// double tap fits it again.
@RunWith(RobolectricTestRunner.class)
public class ViewerZoomTest {
    // The same two photos, each a 4000 x 3000 picture.
    public static class LargeMedia extends FoldersTest.Media {
        @Override
        public ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws FileNotFoundException {
            try {
                File file = File.createTempFile("large", ".png");
                ImageIO.write(new BufferedImage(4000, 3000, BufferedImage.TYPE_INT_RGB), "png", file);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new FileNotFoundException(e.toString());
            }
        }
    }

    @Test
    public void doubleTapZoomsThePhoto() {
        Robolectric.setupContentProvider(LargeMedia.class, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        View screen = home.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 2
                && SelectTest.shownTexts(screen).stream().anyMatch(text -> text.contains("2020")));
        SelectTest.find(screen, SinglePhotoView.class).get(1).performClick();
        StartTest.waitFor(() -> photo(home) != null && photo(home).width == 4000);
        ScalePhotoView photo = photo(home);
        float fitted = photo.getScale();
        assertFalse(photo.isZoomed());

        doubleTap(photo);
        StartTest.waitFor(photo::isZoomed);
        assertEquals(2 * fitted, photo.getScale(), fitted / 100);

        doubleTap(photo);
        StartTest.waitFor(() -> !photo.isZoomed());
        assertEquals(fitted, photo.getScale(), fitted / 100);
    }

    // The zoomable photo of the page in view.
    private static ScalePhotoView photo(HomeActivity home) {
        View pager = home.findViewById(R.id.oneup_pager);
        if (pager == null) {
            return null;
        }
        for (ScalePhotoView view : SelectTest.find(pager, ScalePhotoView.class)) {
            if (view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect())) {
                return view;
            }
        }
        return null;
    }

    private static void doubleTap(View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, x, y, 0));
    }
}
