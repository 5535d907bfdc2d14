/*
 * Opens the Folders tab, waits for the Holiday tile and taps it. It checks that the
 * single_device_folder fragment is shown and the Folders tab is hidden. After onBackPressed it
 * waits for that fragment to be removed. It then checks that the activity stays open, the Folders
 * tab is shown and selected, the shown tab is the folders fragment and the Holiday tile is visible
 * again.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.photosgo.devicefolders.FolderView;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Back on a folder opened from the Folders tab pops the folder's screen; Home shows its
// Folders tab again.
@RunWith(RobolectricTestRunner.class)
public class FolderBackTest {
    @Test
    public void backFromFolderReturnsToHomeFolders() {
        Robolectric.setupContentProvider(FoldersTest.Media.class, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);
        home.findViewById(R.id.home_folders_tab).performClick();
        View screen = home.getWindow().getDecorView();
        // holiday returns null until the tile is shown, so the same call serves as the wait
        // condition.
        StartTest.waitFor(() -> holiday(screen) != null);
        holiday(screen).performClick();
        StartTest.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("single_device_folder") != null);
        Fragment folder = home.getSupportFragmentManager().findFragmentByTag("single_device_folder");
        assertTrue("no folder screen", folder != null && folder.getView().isShown());
        // A hidden Folders tab shows that the folder screen covers home, so seeing the tab again
        // after back proves the return.
        assertTrue(!home.findViewById(R.id.home_folders_tab).isShown());

        home.onBackPressed();
        StartTest.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("single_device_folder") == null);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("single_device_folder"));
        // Back must pop the fragment without finishing the activity.
        assertTrue(!home.isFinishing());
        TextView folders = home.findViewById(R.id.home_folders_tab);
        assertTrue(folders.isShown() && folders.isSelected());
        assertTrue(TabRememberTest.shownTab(home) instanceof DeviceFoldersFragment);
        assertTrue(holiday(screen) != null);
    }

    // The shown tile of the Holiday folder.
    private static FolderView holiday(View screen) {
        // Only shown tiles count, so hidden FolderViews in the hierarchy are skipped. The first
        // tile whose shown texts include Holiday is returned, or null if none does.
        for (FolderView tile : SelectTest.find(screen, FolderView.class)) {
            if (tile.isShown() && SelectTest.shownTexts(tile).contains("Holiday")) {
                return tile;
            }
        }
        return null;
    }
}
