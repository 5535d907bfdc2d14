/*
 * Opens the Folders tab on the FoldersTest media store and finds the two buttons by their resource
 * text and the folder_button_text id. It taps favourites and checks its fragment tag. Back then
 * returns to the folders, and the test taps trash and checks that the trash toolbar is shown.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Above the folders, the Folders screen's buttons open the favourites and the trash.
@RunWith(RobolectricTestRunner.class)
public class FolderButtonsTest {
    @Test
    public void favouritesAndTrashButtonsOpenTheirScreens() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FoldersTest.Media.class, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);
        ((TextView) home.findViewById(R.id.home_folders_tab)).performClick();
        View root = home.getWindow().getDecorView();
        // Both labels are fetched from resources through the context, so the comparison follows
        // the app's current strings.
        String favourites = context.getString(2131951838);
        String trash = context.getString(2131952159);
        // The favourites button is looked up without a wait of its own, so it must already be
        // present once the trash button is.
        StartTest.waitFor(() -> button(root, trash) != null);

        button(root, favourites).performClick();
        StartTest.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("favourites_collection") != null);
        Fragment shown = home.getSupportFragmentManager().findFragmentByTag("favourites_collection");
        assertTrue("no favourites screen", shown != null && shown.getView() != null && shown.getView().isShown());

        home.onBackPressed();
        // Waits for the trash button again, confirming that the Folders screen is back before the
        // tap.
        StartTest.waitFor(() -> button(root, trash) != null);
        button(root, trash).performClick();
        StartTest.waitFor(() -> home.findViewById(R.id.trash_toolbar) != null);
        assertTrue("no trash screen", home.findViewById(R.id.trash_toolbar).isShown());
    }

    /**
     * Matches by id, visibility and exact text. contentEquals compares the string with the view's
     * CharSequence, so styled text with the same characters still matches. Returns null when
     * nothing matches.
     */
    private static TextView button(View root, String text) {
        for (TextView view : SelectTest.find(root, TextView.class)) {
            if (view.getId() == R.id.folder_button_text && view.isShown() && text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }
}
