package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// Two photos selected on the Photos tab, the selection bar's Delete asks to
// move them to the trash; confirmed, they go to the trash with a snackbar whose Undo (and no other
// bar's action) puts them back.
@RunWith(RobolectricTestRunner.class)
public class TrashSelectedTest {
    @Test
    public void deleteSelectedMovesThemToTrash() throws Exception {
        SelectTest.PhotosProvider store = Robolectric.setupContentProvider(SelectTest.PhotosProvider.class, MediaStore.AUTHORITY);
        for (long id = 1; id <= 3; id++) {
            SelectTest.PhotosProvider.file(id).getParentFile().mkdirs();
            java.nio.file.Files.write(SelectTest.PhotosProvider.file(id).toPath(), new byte[] {1, 2, 3});
        }
        HomeActivity home = selectTwo();
        View screen = home.getWindow().getDecorView();

        android.widget.ActionMenuView bar = SelectTest.selectionBar(screen);
        bar.getMenu().performIdentifierAction(R.id.permanently_delete, 0);
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The files move into the app's trash folder; the snackbar offers Undo.
        java.io.File trash = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "trash");
        StartTest.waitFor(() -> new java.io.File(trash, "2").isFile() && SelectTest.shownTexts(screen).contains("Undo"));
        assertTrue(new java.io.File(trash, "1").isFile() && new java.io.File(trash, "2").isFile());
        assertTrue(!SelectTest.PhotosProvider.file(1).exists() && SelectTest.PhotosProvider.file(3).exists());
        assertTrue(SelectTest.shownTexts(screen).toString(), SelectTest.shownTexts(screen).contains("Undo"));

        // The same event from another bar's action ("Set storage", "Details") takes nothing back.
        Checks.sendEvent(new EmptyTrashLogEvent(0), home);
        long until = System.currentTimeMillis() + 1000;
        StartTest.waitFor(() -> SelectTest.PhotosProvider.file(1).exists() || System.currentTimeMillis() > until);
        assertTrue(!SelectTest.PhotosProvider.file(1).exists() && new java.io.File(trash, "1").isFile());

        // Undo puts the photos back where they were, and the bar goes.
        SelectTest.find(screen, android.widget.TextView.class).stream()
                .filter(view -> view.isShown() && "Undo".contentEquals(view.getText())).findFirst().get().performClick();
        StartTest.waitFor(() -> SelectTest.PhotosProvider.file(2).isFile() && !SelectTest.shownTexts(screen).contains("Undo"));
        assertTrue(SelectTest.PhotosProvider.file(1).isFile() && SelectTest.PhotosProvider.file(2).isFile());
        assertTrue(SelectTest.shownTexts(screen).toString(), !SelectTest.shownTexts(screen).contains("Undo"));
    }

    // Starts the app on the Photos tab and selects its first two photos.
    static HomeActivity selectTwo() {
        HomeActivity home = StartTest.launchHome();
        View screen = home.getWindow().getDecorView();
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 3);
        List<SinglePhotoView> tiles = SelectTest.find(screen, SinglePhotoView.class);
        Toolbar toolbar = home.findViewById(R.id.home_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.home_menu_select, 0);
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("Select items"));
        tiles.get(0).performClick();
        tiles.get(1).performClick();
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("2"));
        return home;
    }
}
