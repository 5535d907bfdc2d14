package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.Button;
import com.google.android.apps.photosgo.home.HomeActivity;
import java.io.File;
import java.io.FileNotFoundException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

// edit-5: the editor opened from the viewer saves the edited photo (turned a quarter turn) as a
// copy: "Save copy" writes a new JPEG photo into the media store and the editor closes. (Saving
// over the original is offered nowhere: the viewer's editor has only "Save copy", and the saver's
// replace step, MediaTransferTask kind 8, is built by nothing.)
@RunWith(RobolectricTestRunner.class)
public class ViewerEditorSaveTest {
    static final Uri SAVED = Uri.parse("content://media/external/images/media/100");
    static File savedFile;
    static ContentValues savedValues;

    // The two Holiday photos; a new photo is kept in one file.
    public static class Media extends FoldersTest.Media {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            savedValues = values;
            return SAVED;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            if (!SAVED.equals(uri)) {
                return super.openFile(uri, mode);
            }
            try {
                if (savedFile == null) {
                    savedFile = File.createTempFile("edited", ".jpg");
                }
            } catch (java.io.IOException e) {
                throw new FileNotFoundException(e.toString());
            }
            return ParcelFileDescriptor.open(savedFile, ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Test
    public void saveCopyWritesTheEditedPhotoAsANewPhoto() {
        savedFile = null;
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        HomeActivity home = ViewerTest.openViewer(Media.class);
        home.findViewById(R.id.one_up_edit_button).performClick();
        StartTest.waitFor(() -> home.findViewById(R.id.editor_rotate_button) != null && EditorOpenTest.preview(home) != null);
        home.findViewById(R.id.editor_rotate_button).performClick();
        Button save = home.findViewById(R.id.editor_save_button);
        assertEquals("Save copy", save.getText().toString());
        save.performClick();
        StartTest.waitFor(() -> home.findViewById(R.id.editor_save_button) == null);

        assertTrue("the editor is still open", home.findViewById(R.id.editor_save_button) == null);
        assertEquals("image/jpeg", savedValues.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("beach2.jpg", savedValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        Bitmap saved = BitmapFactory.decodeFile(savedFile.getPath());
        assertTrue("nothing written", saved != null);
        assertEquals(6, saved.getWidth());
        assertEquals(8, saved.getHeight());
    }
}
