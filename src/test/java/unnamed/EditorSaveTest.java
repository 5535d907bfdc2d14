package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import com.google.android.apps.photosgo.editor.ExternalEditorActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Another app asks to edit a photo into a file of its own (EXTRA_OUTPUT); with real taps,
// the editor's save (offered again once the turn ends) writes the edited photo (turned a quarter
// turn) there as a JPEG and returns its uri.
@RunWith(RobolectricTestRunner.class)
public class EditorSaveTest {
    @Test
    public void saveWritesTheEditedPhotoToTheCallersFileAndReturnsIt() {
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "edited.jpg");
        ExternalEditorActivity editor = EditorOpenTest.openEditor(
                new Intent(Intent.ACTION_EDIT).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out)));
        StartTest.tap(editor.findViewById(R.id.editor_rotate_button));
        android.widget.Button save = editor.findViewById(R.id.editor_save_button);
        assertEquals("Done", save.getText().toString());
        // the controls come back when the turn ends
        StartTest.waitFor(save::isEnabled);
        StartTest.tap(save);
        StartTest.waitFor(editor::isFinishing);

        assertTrue("the editor did not finish", editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(Uri.fromFile(out), shadowOf(editor).getResultIntent().getData());
        Bitmap saved = BitmapFactory.decodeFile(out.getPath());
        assertTrue("nothing written", saved != null);
        assertEquals(6, saved.getWidth());
        assertEquals(8, saved.getHeight());
    }
}
