package unnamed;

import static org.junit.Assert.assertTrue;

import android.widget.Toolbar;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// With a folder of photos on the device, the Folders tab's home menu New folder
// opens the folder creation screen; a name entered and confirmed makes the folder under Pictures
// and opens the new folder's screen (the next step: adding items to it).
@RunWith(RobolectricTestRunner.class)
public class NewFolderTest {
    @Test
    public void homeMenuNewFolderOpensCreationScreen() {
        Robolectric.setupContentProvider(FoldersTest.Media.class, android.provider.MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);
        ((android.widget.TextView) home.findViewById(R.id.home_folders_tab)).performClick();
        StartTest.waitFor(() -> ((Toolbar) home.findViewById(R.id.home_toolbar)).getMenu().findItem(R.id.home_menu_new_folder).isVisible());
        Toolbar toolbar = home.findViewById(R.id.home_toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.home_menu_new_folder).isVisible());

        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.home_menu_new_folder, 0));

        StartTest.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("folder_creation") != null);
        Fragment shown = home.getSupportFragmentManager().findFragmentByTag("folder_creation");
        assertTrue("no creation screen", shown.getView() != null && shown.getView().isShown());
        android.widget.EditText name = shown.getView().findViewById(R.id.folder_name_input);
        name.setText("Trip");
        shown.getView().findViewById(R.id.folder_create_button).performClick();

        // The folder is made, and the new folder's screen opens to add items to it.
        StartTest.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("single_device_folder_updated_folder") != null);
        Fragment folder = home.getSupportFragmentManager().findFragmentByTag("single_device_folder_updated_folder");
        assertTrue("no new folder screen", folder != null && folder.getView() != null && folder.getView().isShown());
        assertTrue(new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_PICTURES), "Trip").isDirectory());
    }
}
