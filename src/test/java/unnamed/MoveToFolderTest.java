package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.MediaStore;
import android.view.View;
import com.google.android.apps.photosgo.devicefolders.FolderView;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A photo of Pictures/Alps selected on the Photos tab, the selection bar's "Move to"
// (once write access to the photo is granted) opens the folder picker; a tap on Zoo moves the
// photo's file into Pictures/Zoo: it is no longer in Alps.
@RunWith(RobolectricTestRunner.class)
public class MoveToFolderTest {
    @Test
    public void moveToPutsTheSelectedPhotoInThePickedFolder() throws Exception {
        HomeActivity home = CopyToFolderTest.startWithTwoFolders();
        View screen = home.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 2);

        // Select the Alps photo (the older one: the second tile), once the tiles show their photos.
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).get(1).peer().getCurrentMedia() != null);
        SelectTest.find(screen, SinglePhotoView.class).get(1).performLongClick();
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("1"));
        android.widget.ActionMenuView bar = SelectTest.selectionBar(screen);
        assertTrue(bar.getMenu().performIdentifierAction(R.id.action_move_to, 0));

        StartTest.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("pick_folder_for_selected_items") != null);
        Fragment picker = home.getSupportFragmentManager().findFragmentByTag("pick_folder_for_selected_items");
        StartTest.waitFor(() -> FolderSortTest.folders(picker.getView()).contains("Zoo"));
        for (FolderView tile : SelectTest.find(picker.getView(), FolderView.class)) {
            if (tile.isShown() && FolderSortTest.folders(tile).contains("Zoo")) {
                tile.performClick();
            }
        }
        File moved = new File(CopyToFolderTest.file("Zoo").getParentFile(), "Alps.jpg");
        StartTest.waitFor(moved::exists);
        assertTrue(new String(Files.readAllBytes(moved.toPath())).equals("photo of Alps"));
        assertFalse("the original is gone", CopyToFolderTest.file("Alps").exists());
    }

    // A move that fails (the photo's file is gone) leaves the file of that name already in the
    // picked folder as it was.
    @Test
    public void failedMoveKeepsTheFileAlreadyInTheFolder() throws Exception {
        File zoo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Zoo");
        zoo.mkdirs();
        File existing = new File(zoo, "Alps.jpg");
        Files.write(existing.toPath(), "photo of Zoo".getBytes());
        File gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Alps.jpg");
        try {
            MediaFileStore.moveFile(gone, existing);
        } catch (IOException expected) {
            // the move fails: there is nothing to move
        }
        assertTrue("the folder's file was deleted", existing.exists());
        assertEquals("photo of Zoo", new String(Files.readAllBytes(existing.toPath())));
    }
}
