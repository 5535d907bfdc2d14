/*
 * One Robolectric test drives the auto-enhance screen through the viewer: it opens a photo with
 * ViewerTest's helper over ViewerEditorSaveTest's media, waits for the enhancement to end, then
 * checks pixels, the compare button's touch handling and the saved file. It shares the static
 * ViewerEditorSaveTest.savedFile, which it clears before pressing Save and reads afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The viewer's auto-enhance button opens the auto-enhance screen on the shown
// photo: it shows the photo enhanced; holding the compare button shows the original, letting go
// shows the enhanced photo again; Save stores the enhanced photo as a new photo (named as the
// original) and closes the screen.
@RunWith(RobolectricTestRunner.class)
public class AutoEnhanceTest {
    @Test
    public void autoEnhanceShowsTheEnhancedPhotoAndHoldComparesWithTheOriginal() {
        HomeActivity home = ViewerTest.openViewer(ViewerEditorSaveTest.Media.class);
        home.findViewById(R.id.one_up_auto_enhance_button).performClick();
        // The null check keeps the wait from failing before the screen has its progress view; the
        // view turning GONE marks the enhanced preview as ready.
        StartTest.waitFor(() -> home.findViewById(R.id.auto_enhance_progress) != null
                && home.findViewById(R.id.auto_enhance_progress).getVisibility() == View.GONE);

        ImageView enhanced = home.findViewById(R.id.auto_enhance_preview_image);
        ImageView original = home.findViewById(R.id.auto_enhance_original_image);
        assertTrue("no enhanced photo", enhanced.isShown());
        Bitmap before = ((BitmapDrawable) original.getDrawable()).getBitmap();
        Bitmap after = ((BitmapDrawable) enhanced.getDrawable()).getBitmap();
        assertEquals(8, after.getWidth());
        // Pixel (4, 3) must differ between the two bitmaps, which shows an effect was applied
        // rather than the original shown twice.
        assertNotEquals(before.getPixel(4, 3), after.getPixel(4, 3));

        View compare = home.findViewById(R.id.auto_enhance_toggle);
        long now = SystemClock.uptimeMillis();
        // Down and up at (5, 5), 300 ms apart, form one press-and-hold; the checks between them
        // run while the button is held.
        compare.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue("the original is not shown while held", original.isShown() && !enhanced.isShown());
        assertTrue(home.findViewById(R.id.auto_enhance_compare_label).isShown());
        compare.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue("the enhanced photo is not back", enhanced.isShown() && !original.isShown());

        // Cleared so the later read can only see a file written by this Save.
        ViewerEditorSaveTest.savedFile = null;
        home.findViewById(R.id.auto_enhance_save_button).performClick();
        StartTest.waitFor(() -> home.findViewById(R.id.auto_enhance_save_button) == null);
        assertTrue("the screen is still open", home.findViewById(R.id.auto_enhance_save_button) == null);
        // the enhanced photo, as a JPEG
        Bitmap saved = android.graphics.BitmapFactory.decodeFile(ViewerEditorSaveTest.savedFile.getPath());
        assertEquals(8, saved.getWidth());
        // The red channel may differ by up to 3 because the saved photo went through JPEG
        // compression.
        assertEquals(android.graphics.Color.red(after.getPixel(4, 3)), android.graphics.Color.red(saved.getPixel(4, 3)), 3);
        assertNotEquals(before.getPixel(4, 3), saved.getPixel(4, 3));
    }
}
