/*
 * Runs the trash's permanent delete end to end against a store that records each delete. The steps
 * are the trash toolbar's Select, a tap on the first shown tile, the selection bar's delete
 * action, and then the dialog's positive button.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// In the trash, a selected photo's "Delete permanently" asks to confirm; confirmed, the
// photo is deleted from the media store, and a snackbar says so.
@RunWith(RobolectricTestRunner.class)
public class TrashDeleteTest {
    // The media store with one trashed photo, which keeps the ids of the media deleted from it.
    public static class DeletingTrash extends TrashTest.TrashedMediaProvider {
        /**
         * Static, so it is shared by every provider instance and is not reset when a new provider
         * is set up; hence the clear before launch.
         */
        static final Set<Long> deleted = new TreeSet<>();

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Takes the numeric id from the end of the uri and ignores selection and args; each
            // call reports one row deleted.
            deleted.add(ContentUris.parseId(uri));
            return 1;
        }
    }

    @Test
    public void deletePermanentlyDeletesTheSelectedPhoto() {
        Robolectric.setupContentProvider(DeletingTrash.class, MediaStore.AUTHORITY);
        DeletingTrash.deleted.clear();
        HomeActivity home = TrashTest.openTrash();
        View screen = home.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).stream().anyMatch(View::isShown));

        Toolbar toolbar = home.findViewById(R.id.trash_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.trash_menu_select, 0);
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("Select items"));
        // The wait above guarantees a shown tile exists, so get() finds one.
        SelectTest.find(screen, SinglePhotoView.class).stream().filter(View::isShown).findFirst().get().performClick();
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("1"));
        android.widget.ActionMenuView bar = SelectTest.selectionBar(screen);
        bar.getMenu().performIdentifierAction(R.id.permanently_delete, 0);
        // Waits until the latest dialog is a showing AlertDialog before its positive button is
        // pressed.
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("Deleted from this device"));
        // Exactly one delete, of id 7, must have reached the store; any other id, or an extra one,
        // fails this set comparison.
        assertEquals(new TreeSet<>(List.of(7L)), DeletingTrash.deleted);
        assertTrue(SelectTest.shownTexts(screen).toString(), SelectTest.shownTexts(screen).contains("Deleted from this device"));
    }
}
