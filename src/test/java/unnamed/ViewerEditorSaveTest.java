package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import com.google.android.apps.photosgo.home.HomeActivity;
import java.io.File;
import java.io.FileNotFoundException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

// In the editor opened from the viewer, with real taps, rotate
// turns the photo and the controls come back when the turn ends; crop and the black & white preset
// follow; "Save copy" writes the edited photo as a new JPEG photo into the media store, the editor
// closes and the viewer shows the saved copy. (Saving over the original is offered nowhere: the
// viewer's editor has only "Save copy", and the saver's replace step, MediaTransferTask kind 8, is
// built by nothing.)
@RunWith(RobolectricTestRunner.class)
public class ViewerEditorSaveTest {
    static final Uri SAVED = Uri.parse("content://media/external/images/media/100");
    static File savedFile;
    static ContentValues savedValues;

    // The two Holiday photos; a new photo is kept in one file, and listed once it is made.
    public static class Media extends FoldersTest.Media {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            savedValues = values;
            getContext().getContentResolver().notifyChange(SAVED, null);
            return SAVED;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            Cursor two = super.query(uri, projection, queryArgs, signal);
            if (savedValues == null) {
                return two;
            }
            // the new photo, newest, under the name the store makes free
            MatrixCursor all = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = projection[i].equals(MediaStore.MediaColumns._ID) ? 100L
                        : projection[i].equals(MediaStore.MediaColumns.DISPLAY_NAME) ? "beach2 (1).jpg"
                        : projection[i].equals(MediaStore.MediaColumns.DATE_TAKEN) ? 1_700_000_000_000L
                        : projection[i].equals(MediaStore.MediaColumns.MIME_TYPE) ? "image/jpeg" : null;
            }
            all.addRow(row);
            while (two.moveToNext()) {
                for (int i = 0; i < projection.length; i++) {
                    row[i] = two.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) two.getLong(i) : two.getString(i);
                }
                all.addRow(row);
            }
            return all;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            if (!SAVED.equals(uri) && !uri.getLastPathSegment().equals("100")) {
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
    public void editsSavedAsACopyShowInTheViewer() {
        savedFile = null;
        savedValues = null;
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        HomeActivity home = ViewerTest.openViewer(Media.class);
        StartTest.tap(home.findViewById(R.id.one_up_edit_button));
        StartTest.waitFor(() -> home.findViewById(R.id.editor_rotate_button) != null && EditorOpenTest.preview(home) != null);

        StartTest.tap(home.findViewById(R.id.editor_rotate_button));
        View crop = home.findViewById(R.id.editor_crop_button);
        StartTest.waitFor(() -> crop.isShown() && EditorOpenTest.preview(home).getBitmap().getWidth() == 6);
        assertTrue("the controls stay hidden after the turn", crop.isShown());
        StartTest.tap(crop);
        EditorCropTest.dragCornerToMiddle(home, 6, 8);
        StartTest.waitFor(() -> EditorOpenTest.preview(home).getBitmap().getWidth() < 6);
        View strip = home.findViewById(R.id.loading_presets);
        StartTest.waitFor(() -> EditorPresetTest.preset(strip, "Bw") != null);
        StartTest.tap(EditorPresetTest.preset(strip, "Bw"));
        StartTest.waitFor(() -> EditorPresetTest.grey(EditorOpenTest.preview(home).getBitmap().getPixel(0, 0)));
        Button save = home.findViewById(R.id.editor_save_button);
        assertEquals("Save copy", save.getText().toString());
        StartTest.tap(save);
        StartTest.waitFor(() -> home.findViewById(R.id.editor_save_button) == null && ViewerTest.shownMedia(home).equals("beach2 (1).jpg"));

        assertTrue("the editor is still open", home.findViewById(R.id.editor_save_button) == null);
        assertEquals("image/jpeg", savedValues.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("beach2.jpg", savedValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        Bitmap saved = BitmapFactory.decodeFile(savedFile.getPath());
        assertTrue("nothing written", saved != null);
        // turned (taller than wide), cropped to its lower right part, grey
        assertTrue(saved.getWidth() + "x" + saved.getHeight(), saved.getWidth() <= 4 && saved.getHeight() <= 5 && saved.getHeight() > saved.getWidth());
        assertTrue(Integer.toHexString(saved.getPixel(1, 1)), EditorPresetTest.grey(saved.getPixel(1, 1)));
        assertEquals("beach2 (1).jpg", ViewerTest.shownMedia(home));
        assertTrue(ViewerTest.showsPhoto(home));
    }
}
