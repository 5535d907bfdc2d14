/*
 * Opens the viewer on the test store's photo, taps its edit button and waits until the editor's
 * surface shows that photo as a bitmap in its foreground, then checks the bitmap is 8 pixels wide
 * and the save button reads "Save copy".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

// The viewer's edit button opens the built-in editor on the shown photo.
@RunWith(RobolectricTestRunner.class)
public class ViewerEditorTest {
    @Test
    public void editButtonOpensTheEditorOnThePhoto() {
        // The device has free space for the editor's work.
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        HomeActivity home = ViewerTest.openViewer();
        home.findViewById(R.id.one_up_edit_button).performClick();
        // The editor loads asynchronously, so the test polls until the bitmap appears; preview
        // returns null until then.
        StartTest.waitFor(() -> preview(home) != null);
        BitmapDrawable photo = preview(home);
        assertTrue("no photo in the editor", photo != null && home.findViewById(R.id.editor_surface).isShown());
        assertEquals(8, photo.getBitmap().getWidth());
        assertTrue(home.findViewById(R.id.editor_save_button).isShown());
        assertEquals("Save copy", ((android.widget.Button) home.findViewById(R.id.editor_save_button)).getText().toString());
    }

    /**
     * Returns null both when the surface is not in the layout yet and when its foreground is not a
     * bitmap, so waitFor can poll it without throwing.
     */
    private static BitmapDrawable preview(HomeActivity home) {
        GLSurfaceView surface = home.findViewById(R.id.editor_surface);
        return surface != null && surface.getForeground() instanceof BitmapDrawable
                ? (BitmapDrawable) surface.getForeground() : null;
    }
}
