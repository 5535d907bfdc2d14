/*
 * Walks from the viewer to the editor and then to its collage maker. Ample free space is
 * registered for the root and external storage, and home is launched over the saving media
 * provider. The test opens the second tile, taps the editor button and then the collage button. In
 * the "select_collage_items" fragment, every tile that is not already selected is clicked, and the
 * selection bar's collage action is fired. The test then checks that a VIEW intent for the saved
 * uri was started. Each step waits for its view or fragment to be present and shown before it
 * clicks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

// In the editor opened from the viewer, the collage button opens the collage maker with the
// edited photo already chosen; a second photo picked, its "Collage" makes the collage, saves it as
// a new photo and opens it.
@RunWith(RobolectricTestRunner.class)
public class EditorCollageTest {
    @Test
    public void collageButtonMakesACollageWithTheEditedPhoto() {
        // Each registered path reports 500,000 of 1,000,000 blocks free, so free-space reads on
        // the root and the external storage find room.
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        Robolectric.setupContentProvider(ViewerEditorSaveTest.Media.class, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        View screen = home.getWindow().getDecorView();
        // Waits for the second tile's media as well as the tile count, so the click opens a photo
        // and not an empty tile.
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 2
                && SelectTest.find(screen, SinglePhotoView.class).get(1).peer().getCurrentMedia() != null);
        SelectTest.find(screen, SinglePhotoView.class).get(1).performClick();
        // The button must be shown, not just present, before performClick is used on it.
        StartTest.waitFor(() -> home.findViewById(R.id.one_up_edit_button) != null && home.findViewById(R.id.one_up_edit_button).isShown());
        home.findViewById(R.id.one_up_edit_button).performClick();
        StartTest.waitFor(() -> home.findViewById(R.id.editor_collage_button) != null && home.findViewById(R.id.editor_collage_button).isShown());

        // The collage maker shows the photos with the edited one chosen.
        home.findViewById(R.id.editor_collage_button).performClick();
        StartTest.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("select_collage_items") != null);
        View collage = home.getSupportFragmentManager().findFragmentByTag("select_collage_items").getView();
        // A shown count of 1 confirms the preselected photo before the loop adds the other.
        StartTest.waitFor(() -> SelectTest.find(collage, SinglePhotoView.class).size() == 2
                && SelectTest.shownTexts(screen).contains("1"));
        assertTrue("no collage maker", collage.isShown());
        // Only unselected tiles are clicked, so the preselected photo is not toggled off; with two
        // tiles this adds exactly one, and the wait for "2" checks it.
        for (SinglePhotoView tile : SelectTest.find(collage, SinglePhotoView.class)) {
            if (!tile.isSelected()) {
                tile.performClick();
            }
        }
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("2"));
        android.widget.ActionMenuView bar = SelectTest.selectionBar(screen);
        // performIdentifierAction returns true only if the menu found and handled the collage
        // item.
        assertTrue(bar.getMenu().performIdentifierAction(R.id.collage, 0));

        // The collage is saved as a new photo and opened.
        StartTest.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent that peek only looked at.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertTrue("nothing opened", opened != null);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(ViewerEditorSaveTest.SAVED, opened.getData());
    }
}
