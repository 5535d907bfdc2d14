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

// The single folder's overflow menu "Delete all" asks to confirm; confirmed, the folder's
// two photos are deleted from the media store, a snackbar says so, and the folder's screen is empty.
@RunWith(RobolectricTestRunner.class)
public class FolderDeleteAllTest {
    // The Holiday media store, which keeps the ids of the media deleted from it.
    public static class DeletingMedia extends FoldersTest.Media {
        static final Set<Long> deleted = new TreeSet<>();

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            deleted.add(ContentUris.parseId(uri));
            return 1;
        }

        @Override
        protected boolean holds(long id) {
            return !deleted.contains(id);
        }
    }

    @Test
    public void deleteAllDeletesTheFolderPhotos() {
        Robolectric.setupContentProvider(DeletingMedia.class, MediaStore.AUTHORITY);
        DeletingMedia.deleted.clear();
        HomeActivity home = deleteAllConfirmed();

        View screen = home.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("Deleted from this device"));
        assertEquals(new TreeSet<>(List.of(1L, 2L)), DeletingMedia.deleted);
        assertTrue(SelectTest.shownTexts(screen).toString(), SelectTest.shownTexts(screen).contains("Deleted from this device"));
        // The folder's screen reloads: no photo is left, and its header says so.
        View folder = home.getSupportFragmentManager().findFragmentByTag("single_device_folder").getView();
        StartTest.waitFor(() -> SelectTest.shownTexts(folder).contains("No photos"));
        assertTrue(SelectTest.shownTexts(folder).toString(), SelectTest.shownTexts(folder).contains("No photos"));
        assertTrue(SelectTest.find(folder, SinglePhotoView.class).stream().noneMatch(View::isShown));
    }

    // The app started on the media store set up, the Holiday folder opened, its menu's Delete all
    // tapped and confirmed.
    static HomeActivity deleteAllConfirmed() {
        HomeActivity home = StartTest.launchHome();
        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);
        Fragment folder = FolderMenuTest.openHoliday(home);

        Toolbar toolbar = folder.getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.folder_menu_delete_contents, 0);
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return home;
    }
}
