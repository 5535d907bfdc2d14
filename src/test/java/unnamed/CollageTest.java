/*
 * Checks that two photos selected on the grid become a saved, opened collage. Home is launched
 * over the saving provider from ViewerEditorSaveTest, and selection is turned on through the
 * toolbar menu. Two tiles are clicked, and the selection bar's collage action is fired. The test
 * then checks the started VIEW intent, the content values the provider recorded, and the JPEG file
 * it wrote.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Select two photos, the selection bar's "Collage" makes a collage of them, saves it as
// a new photo and opens it.
@RunWith(RobolectricTestRunner.class)
public class CollageTest {
    @Test
    public void collageOfTwoSelectedPhotosIsSavedAndOpened() {
        // Clears the shared static first, so a file saved by an earlier test cannot satisfy the
        // decode check below.
        ViewerEditorSaveTest.savedFile = null;
        Robolectric.setupContentProvider(ViewerEditorSaveTest.Media.class, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        View screen = home.getWindow().getDecorView();
        // Both tiles get clicked below, so the wait needs exactly two.
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 2);
        List<SinglePhotoView> tiles = SelectTest.find(screen, SinglePhotoView.class);

        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);
        Toolbar toolbar = home.findViewById(R.id.home_toolbar);
        // Selection is turned on from the toolbar first; the two plain clicks that follow then
        // count as selections, which the wait for "2" confirms.
        toolbar.getMenu().performIdentifierAction(R.id.home_menu_select, 0);
        tiles.get(0).performClick();
        tiles.get(1).performClick();
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("2"));
        // The bar is read only after the count shows 2, so the collage action covers both photos.
        android.widget.ActionMenuView bar = SelectTest.selectionBar(screen);
        bar.getMenu().performIdentifierAction(R.id.collage, 0);

        // The collage is saved as a new JPEG photo in Pictures/Collages and opened.
        StartTest.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertTrue("nothing opened", opened != null);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The opened uri must be the one the saving provider hands back, tying the opened photo to
        // the saved row.
        assertEquals(ViewerEditorSaveTest.SAVED, opened.getData());
        assertEquals("image/jpeg", ViewerEditorSaveTest.savedValues.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("Pictures/Collages", ViewerEditorSaveTest.savedValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // Decoding the written file proves real image bytes were saved, not just a database row.
        Bitmap collage = BitmapFactory.decodeFile(ViewerEditorSaveTest.savedFile.getPath());
        assertTrue("no collage written", collage != null);
        // Only the width is pinned; the height is not checked.
        assertEquals(1024, collage.getWidth());
    }
}
