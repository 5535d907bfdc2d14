/*
 * Launches the picker with EXTRA_ALLOW_MULTIPLE over SelectTest.PhotosProvider's three photos,
 * selects two tiles and reads the result the activity sets before it finishes. The long press on
 * the first tile starts selecting, so the later tap on the third tile adds it to the selection
 * rather than picking it at once, as a single pick does. Done is taken from the last
 * ActionMenuView on screen through SelectTest.selectionBar.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ActionMenuView;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import com.google.android.apps.photosgo.picker.ExternalPickerActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Another app asks for several photos (GET_CONTENT image/* with
// EXTRA_ALLOW_MULTIPLE); in the picker a long press starts selecting, a tap adds a photo, and the
// selection bar's Done returns the chosen photos' content uris (ClipData), readable by the caller.
@RunWith(RobolectricTestRunner.class)
public class PickPhotosTest {
    @Test
    public void doneReturnsSelectedPhotos() {
        Robolectric.setupContentProvider(SelectTest.PhotosProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                .setClass(RuntimeEnvironment.getApplication(), ExternalPickerActivity.class);

        ExternalPickerActivity picker = Robolectric.buildActivity(ExternalPickerActivity.class, pick).setup().get();
        View screen = picker.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 3);
        List<SinglePhotoView> tiles = SelectTest.find(screen, SinglePhotoView.class);
        tiles.get(0).performLongClick();
        tiles.get(2).performClick();
        // The wait comes first because selectionBar takes the last element of the list and would
        // throw on an empty one.
        StartTest.waitFor(() -> !SelectTest.find(screen, ActionMenuView.class).isEmpty());
        ActionMenuView bar = SelectTest.selectionBar(screen);

        bar.getMenu().performIdentifierAction(R.id.action_picker_done, 0);
        StartTest.waitFor(picker::isFinishing);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        ClipData clip = result.getClipData();
        // Two items, one for tile 0 and one for tile 2. Different uris show that two photos were
        // returned, not one photo twice; the message prints both uris if they match.
        assertEquals(2, clip.getItemCount());
        assertTrue(clip.getItemAt(0).getUri() + " " + clip.getItemAt(1).getUri(),
                !clip.getItemAt(0).getUri().equals(clip.getItemAt(1).getUri()));
        assertTrue(clip.getItemAt(1).getUri().toString().startsWith("content://media/"));
        // The read grant is checked on the result intent, alongside the clip's uris.
        assertTrue((result.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
