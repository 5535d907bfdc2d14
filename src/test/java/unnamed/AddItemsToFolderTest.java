package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toolbar;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A new folder made from the home menu's New folder opens the screen to add items to it,
// which opens the photo grid, selecting from the start; a tap picks the Alps photo, Done brings it
// to the add-items screen, whose Copy puts the photo's file into the new folder (Pictures/Trip),
// counted as copied, and goes back to the new folder.
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = CopyToFolderTest.IndexingScanner.class)
public class AddItemsToFolderTest {
    @Test
    public void pickedPhotoIsCopiedIntoTheNewFolder() throws Exception {
        HomeActivity home = CopyToFolderTest.startWithTwoFolders();
        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);
        ((android.widget.TextView) home.findViewById(R.id.home_folders_tab)).performClick();
        Toolbar toolbar = home.findViewById(R.id.home_toolbar);
        StartTest.waitFor(() -> toolbar.getMenu().findItem(R.id.home_menu_new_folder).isVisible());
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.home_menu_new_folder, 0));
        StartTest.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("folder_creation") != null);
        View creation = home.getSupportFragmentManager().findFragmentByTag("folder_creation").getView();
        ((android.widget.EditText) creation.findViewById(R.id.folder_name_input)).setText("Trip");
        creation.findViewById(R.id.folder_create_button).performClick();

        // The add-items screen opens the photo grid to pick from; a tap picks the Alps photo.
        StartTest.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("add_items_picker") != null);
        Fragment picker = home.getSupportFragmentManager().findFragmentByTag("add_items_picker");
        StartTest.waitFor(() -> SelectTest.find(picker.getView(), SinglePhotoView.class).size() == 2
                && SelectTest.find(picker.getView(), SinglePhotoView.class).get(1).peer().getCurrentMedia() != null);
        assertTrue("no picker", picker.getView().isShown());
        SelectTest.find(picker.getView(), SinglePhotoView.class).get(1).performClick();
        View screen = home.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("1"));

        // Done closes the picker: the add-items screen offers to move or copy the photo; Copy copies
        // it into the new folder and closes the screen.
        android.widget.ActionMenuView bar = SelectTest.selectionBar(screen);
        assertTrue(bar.getMenu().performIdentifierAction(R.id.action_picker_done, 0));
        StartTest.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("add_items_picker") == null);
        View addItems = home.getSupportFragmentManager().findFragmentByTag("add_items_to_folder").getView();
        assertTrue("no add-items screen", addItems.isShown() && addItems.findViewById(R.id.add_items_copy).isEnabled());
        addItems.findViewById(R.id.add_items_copy).performClick();
        File copy = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_PICTURES), "Trip/Alps.jpg");
        StartTest.waitFor(copy::exists);
        assertTrue("no copy in the new folder", copy.exists());
        assertTrue(new String(Files.readAllBytes(copy.toPath())).equals("photo of Alps"));
        assertTrue("the original stays", CopyToFolderTest.file("Alps").exists());
        StartTest.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("add_items_to_folder") == null);
        Fragment folder = home.getSupportFragmentManager().findFragmentByTag("single_device_folder_updated_folder");
        assertTrue("not back on the new folder", folder.getView().isShown());
        CopyToFolderTest.assertCopied();
    }
}
