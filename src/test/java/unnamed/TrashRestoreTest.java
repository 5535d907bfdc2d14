package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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

// browse-16 / manage-8 / manage-2: in the trash bin, two trashed photos selected, the selection bar's Restore
// asks the media store to take both out of its trash (its consent request); allowed, the trash
// screen says they are restored. The batch sizes are remote flags without a default in the app
// (0 without a flag server): the test stores the server's values. (Nothing reloads the grid after
// the restore: its tiles stay until the screen loads again.)
@RunWith(RobolectricTestRunner.class)
public class TrashRestoreTest {
    @Test
    public void restoreSelectedLeavesTrash() {
        SelectTest.PhotosProvider store = trashOfTwo();
        HomeActivity home = TrashTest.openTrash();
        View screen = home.getWindow().getDecorView();
        selectBothAndRestore(home);

        // The media store's consent screen asks to restore both; the user allows it and the store
        // takes them out of its trash.
        StartTest.waitFor(() -> shadowOf(home).getLastIntentSenderRequest() != null);
        assertTrue(store.requested.size() == 2 && !store.requestedTrashed);
        for (android.net.Uri uri : store.requested) {
            store.trashed.remove(android.content.ContentUris.parseId(uri));
        }
        shadowOf(home).callOnActivityResult(shadowOf(home).getLastIntentSenderRequest().requestCode, android.app.Activity.RESULT_OK, null);
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("Items restored"));
        assertTrue(SelectTest.shownTexts(screen).toString(), SelectTest.shownTexts(screen).contains("Items restored"));
    }

    // In the trash bin, the two trashed photos selected, the selection bar's Restore.
    static void selectBothAndRestore(HomeActivity home) {
        View screen = home.getWindow().getDecorView();
        StartTest.waitFor(() -> home.findViewById(R.id.trash_empty_view) != null);
        View grid = (View) home.findViewById(R.id.trash_empty_view).getParent();
        StartTest.waitFor(() -> SelectTest.find(grid, SinglePhotoView.class).size() == 2);

        // The trash menu's Select, then a tap on each tile.
        ((Toolbar) home.findViewById(R.id.trash_toolbar)).getMenu().performIdentifierAction(R.id.trash_menu_select, 0);
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("Select items"));
        List<SinglePhotoView> tiles = SelectTest.find(grid, SinglePhotoView.class);
        tiles.get(0).performClick();
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("1"));
        tiles.get(1).performClick();
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("2"));

        android.widget.ActionMenuView bar = SelectTest.selectionBar(screen);
        bar.getMenu().performIdentifierAction(R.id.restore, 0);
    }

    // Two photos in the media store's trash, and the flag server's batch sizes (none has a default
    // in the app), stored as the app keeps its flags: the media store's consent requests (45351758)
    // and the media table updates after them (45354197).
    static SelectTest.PhotosProvider trashOfTwo() {
        SelectTest.PhotosProvider store = trashedPair();
        RuntimeEnvironment.getApplication().getSharedPreferences("flags_storage", 0).edit()
                .putLong("com.google.android.apps.photosgo/45351758", 100L).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("flags_trash", 0).edit()
                .putLong("com.google.android.apps.photosgo/45354197", 100L).commit();
        return store;
    }

    // Two photos in the media store's trash.
    static SelectTest.PhotosProvider trashedPair() {
        SelectTest.PhotosProvider store = Robolectric.setupContentProvider(SelectTest.PhotosProvider.class, MediaStore.AUTHORITY);
        store.trashed.add(1L);
        store.trashed.add(2L);
        return store;
    }
}
