/*
 * Opens the editor on the test photo, taps rotate and polls the preview bitmap until its width
 * becomes 6, then checks the full 6 by 8 size. A quarter turn swaps width and height, so this size
 * shows that the turn happened.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import com.google.android.apps.photosgo.editor.ExternalEditorActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// In the editor, the rotate button turns the photo by a quarter turn.
@RunWith(RobolectricTestRunner.class)
public class EditorRotateTest {
    @Test
    public void rotateTurnsThePhotoAQuarterTurn() {
        ExternalEditorActivity editor = EditorOpenTest.openEditor();
        editor.findViewById(R.id.editor_rotate_button).performClick();
        StartTest.waitFor(() -> EditorOpenTest.preview(editor).getBitmap().getWidth() == 6);
        Bitmap shown = EditorOpenTest.preview(editor).getBitmap();
        assertEquals(6, shown.getWidth());
        assertEquals(8, shown.getHeight());
    }
}
