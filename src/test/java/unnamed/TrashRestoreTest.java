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
// screen says they are restored and its grid no longer shows them. The batch sizes are remote flags
// without a default in the app: the flag server's values come at the app's start.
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
        View grid = (View) home.findViewById(R.id.trash_empty_view).getParent();
        StartTest.waitFor(() -> SelectTest.find(grid, SinglePhotoView.class).stream().noneMatch(View::isShown));
        assertTrue(SelectTest.find(grid, SinglePhotoView.class).stream().noneMatch(View::isShown));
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

    // Two photos in the media store's trash, once the flag server's batch sizes (none has a default
    // in the app) have reached the app's flags.
    static SelectTest.PhotosProvider trashOfTwo() {
        SelectTest.PhotosProvider store = trashedPair();
        awaitFlagServer();
        return store;
    }

    // The flag server's values (stubs/flag-server.properties), sent at the app's start, committed
    // where the app reads its flags.
    static void awaitFlagServer() {
        AppComponent app = (AppComponent) ((GalleryApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        ToolbarNavigationCallback storageFlags = (ToolbarNavigationCallback) app.storageFlags().delegate.get();
        StartTest.waitFor(() -> storageFlags.getFlag("com.google.android.apps.photosgo", "45351758").asLong() > 0);
    }

    // Two photos in the media store's trash.
    static SelectTest.PhotosProvider trashedPair() {
        SelectTest.PhotosProvider store = Robolectric.setupContentProvider(SelectTest.PhotosProvider.class, MediaStore.AUTHORITY);
        store.trashed.add(1L);
        store.trashed.add(2L);
        return store;
    }
}
