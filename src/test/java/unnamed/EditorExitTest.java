/*
 * Opens the editor with a caller-chosen output file in the app cache, rotates the photo and then
 * taps exit. The rotate tap gives the editor an unsaved change, so the test shows that exit
 * discards an edit rather than only closing an untouched editor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import com.google.android.apps.photosgo.editor.ExternalEditorActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The editor's exit button leaves without saving: the calling app gets "cancelled" and
// nothing is written.
@RunWith(RobolectricTestRunner.class)
public class EditorExitTest {
    @Test
    public void exitLeavesWithoutSaving() {
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "not_saved.jpg");
        ExternalEditorActivity editor = EditorOpenTest.openEditor(
                new Intent(Intent.ACTION_EDIT).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out)));
        editor.findViewById(R.id.editor_rotate_button).performClick();
        editor.findViewById(R.id.editor_exit_button).performClick();
        // Waits until the activity reports it is finishing, because the exit may finish on a later
        // pass. The assertion below then gives a readable message if it never did.
        StartTest.waitFor(editor::isFinishing);

        assertTrue("the editor did not close", editor.isFinishing());
        // The result code read from the shadow is the one the calling app would receive.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertFalse("the photo was saved", out.exists());
    }
}
