/*
 * Serves a generated 4000 by 3000 photo through a content provider registered under the media
 * store's authority, and opens it in the one-up viewer. It then drives the zoomable photo view
 * with hand-built touch events and checks each scale against the fitted one. It also renders the
 * screen to see whether the fine checkerboard in the photo's middle resolves at 4x. LargeMedia
 * writes the image once into a temp file that every open shares. photo() finds the page in view,
 * shades() samples the drawn pixels, and doubleTap sends two quick taps. Native graphics mode lets
 * the decor view really draw into a bitmap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
import org.robolectric.annotation.GraphicsMode;

// A double tap on a large photo in the viewer zooms it in (twice the fitted scale); spread
// fingers zoom on to 4x, where the fine checkerboard in its middle shows; another double tap fits
// it again.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerZoomTest {
    /**
     * Static, so the PNG is written once and reused by every later openFile call in the same JVM.
     */
    private static File large;

    // The same two photos, each a 4000 x 3000 picture, black with a checkerboard of 4-pixel squares
    // in its middle.
    public static class LargeMedia extends FoldersTest.Media {
        @Override
        public ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws FileNotFoundException {
            try {
                // The class lock keeps two concurrent openFile calls from each creating and
                // writing a file.
                synchronized (LargeMedia.class) {
                    if (large == null) {
                        BufferedImage image = new BufferedImage(4000, 3000, BufferedImage.TYPE_INT_RGB);
                        for (int x = 1400; x < 2600; x++) {
                            for (int y = 900; y < 2100; y++) {
                                // Each 4 by 4 block alternates: at x=1400, y=900, 350 + 225 = 575
                                // is odd, so the pixel is white; at x=1404 the sum is 576, black.
                                // The patterned area spans 1200 by 1200 pixels around the image
                                // centre (2000, 1500). The rest stays at the black the image
                                // starts with.
                                image.setRGB(x, y, (x / 4 + y / 4) % 2 == 0 ? 0 : 0xFFFFFF);
                            }
                        }
                        large = File.createTempFile("large", ".png");
                        ImageIO.write(image, "png", large);
                    }
                }
                // Every uri gets a fresh read-only descriptor on the same file, so both photos
                // show the same image.
                return ParcelFileDescriptor.open(large, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so a failed write or open is
                // wrapped in one.
                throw new FileNotFoundException(e.toString());
            }
        }
    }

    @Test
    public void doubleTapZoomsThePhoto() {
        // The provider must be registered before the app launches, so that its media queries and
        // file opens reach LargeMedia.
        Robolectric.setupContentProvider(LargeMedia.class, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        View screen = home.getWindow().getDecorView();
        // Waits for both grid tiles and for a shown text containing "2020" before tapping a tile.
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 2
                && SelectTest.shownTexts(screen).stream().anyMatch(text -> text.contains("2020")));
        SelectTest.find(screen, SinglePhotoView.class).get(1).performClick();
        // Polls until the viewer's photo reports a width of 4000, the full image's pixel width.
        StartTest.waitFor(() -> photo(home) != null && photo(home).width == 4000);
        ScalePhotoView photo = photo(home);
        // The scale after the first fit is the reference every later scale check is measured
        // against.
        float fitted = photo.getScale();
        assertFalse(photo.isZoomed());

        doubleTap(photo);
        StartTest.waitFor(photo::isZoomed);
        // The tolerance is one percent of the fitted scale.
        assertEquals(2 * fitted, photo.getScale(), fitted / 100);

        // Two fingers spread (once the pinch is under way) to twice their distance: 4x, where the
        // checkerboard's squares show.
        float x = photo.getWidth() / 2f;
        float y = photo.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y - 60, 0));
        // The pointer index 1, shifted into the action bits, marks the second finger as the one
        // going down. The first finger went down 60 pixels above the centre.
        photo.dispatchTouchEvent(EditorCropPinchTest.twoFingers(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, 0, 60));
        // half runs from 100 to 200 in steps of 10, eleven moves in all, so the last argument
        // given to twoFingers doubles over the ramp.
        for (int half = 100; half <= 200; half += 10) {
            photo.dispatchTouchEvent(EditorCropPinchTest.twoFingers(t, t + half, MotionEvent.ACTION_MOVE, x, y, 0, half));
        }
        // The second finger lifts first, and then ACTION_UP ends the gesture for the remaining
        // finger.
        photo.dispatchTouchEvent(EditorCropPinchTest.twoFingers(t, t + 210, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, 0, 200));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y - 200, 0));
        // The tolerance here is ten percent, looser than for the double taps.
        assertEquals(4 * fitted, photo.getScale(), fitted / 10);
        // Polls because the photo may need more than one redraw before both dark and light pixels
        // appear near its centre.
        StartTest.waitFor(() -> shades(home, photo) == 3);
        assertEquals(3, shades(home, photo));

        doubleTap(photo);
        StartTest.waitFor(() -> !photo.isZoomed());
        // A second double tap, on the zoomed photo, brings it back to the fitted scale.
        assertEquals(fitted, photo.getScale(), fitted / 100);
    }

    // The screen's pixels around the photo's middle: 1 if some are dark, 2 if some are light, 3 if both.
    private static int shades(HomeActivity home, View photo) {
        View screen = home.getWindow().getDecorView();
        // The whole decor view is drawn into an ARGB bitmap, so the samples read what the screen
        // would show, not the photo's source pixels.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        int[] at = new int[2];
        // Gives the photo's top-left corner in window coordinates, which are the bitmap's
        // coordinates because the bitmap holds the whole decor view.
        photo.getLocationInWindow(at);
        int shades = 0;
        for (int x = -20; x < 20; x++) {
            for (int y = -20; y < 20; y++) {
                // The 40 by 40 block runs from 20 pixels left of and above the photo's centre to
                // 19 pixels right of and below it. Only green is read, because the image holds
                // just black and white.
                int grey = Color.green(shot.getPixel(at[0] + photo.getWidth() / 2 + x, at[1] + photo.getHeight() / 2 + y));
                // Green under 64 sets bit 1 and over 192 sets bit 2; mid greys add nothing. Black
                // and white squares together give 1 | 2 = 3, and an all-black patch gives only 1.
                shades |= grey < 64 ? 1 : grey > 192 ? 2 : 0;
            }
        }
        return shades;
    }

    // The zoomable photo of the page in view.
    static ScalePhotoView photo(HomeActivity home) {
        // Null until the pager is in the hierarchy, so callers poll.
        View pager = home.findViewById(R.id.oneup_pager);
        if (pager == null) {
            return null;
        }
        for (ScalePhotoView view : SelectTest.find(pager, ScalePhotoView.class)) {
            // The pager may hold neighbouring pages as children. The one that is shown and has a
            // visible rectangle on screen is the current page.
            if (view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect())) {
                return view;
            }
        }
        return null;
    }

    /**
     * Two down/up pairs at the view's centre. Each finger lifts after 50 ms, and the second tap
     * starts 150 ms after the first, within Android's 300 ms default double-tap timeout.
     */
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
