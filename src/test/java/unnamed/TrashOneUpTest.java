package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.oneup.OneUpPagerView;
import com.google.android.apps.photosgo.oneup.photo.OneUpPhotoView;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A tap on a tile of the trash bin shows that trashed photo full screen, with the trash's
// other photo a swipe away, and a Restore / Delete forever bar; Restore asks the media store to take
// the shown photo out of its trash (its consent request); allowed, the viewer says it is restored.
// The batch sizes are remote flags without a default in the app: the flag server's values come at
// the app's start. (Nothing reloads the viewer's pages after a restore or delete.)
@RunWith(RobolectricTestRunner.class)
public class TrashOneUpTest {
    @Test
    public void tapOnTrashTileShowsItAndRestoresIt() {
        SelectTest.PhotosProvider store = TrashRestoreTest.trashOfTwo();
        HomeActivity home = TrashTest.openTrash();
        StartTest.waitFor(() -> home.findViewById(R.id.trash_empty_view) != null);
        View grid = (View) home.findViewById(R.id.trash_empty_view).getParent();
        StartTest.waitFor(() -> SelectTest.find(grid, SinglePhotoView.class).size() == 2);

        // A tap on the second tile: the trash viewer shows its photo, with the trash's two photos.
        SelectTest.find(grid, SinglePhotoView.class).get(1).performClick();
        StartTest.waitFor(() -> pages(home) != null && pages(home).selection.entries.size() == 2);
        OneUpPagerPresenter pages = pages(home);
        assertTrue(home.findViewById(R.id.oneup_pager).isShown());
        assertTrue(SelectTest.find(home.findViewById(R.id.oneup_pager), OneUpPhotoView.class).stream().anyMatch(View::isShown));
        long shown = ((MediaItem2) pages.currentMedia().get()).mediaStoreId;
        assertEquals("photo" + shown + ".jpg", ((MediaItem2) pages.currentMedia().get()).fileName);
        View restore = home.findViewById(R.id.trash_oneup_restore);
        assertTrue(restore.isShown() && home.findViewById(R.id.trash_oneup_delete).isShown());

        // Restore: the media store's consent request names the shown photo, to leave its trash.
        restore.performClick();
        StartTest.waitFor(() -> shadowOf(home).getLastIntentSenderRequest() != null);
        assertEquals(1, store.requested.size());
        assertEquals(shown, ContentUris.parseId(store.requested.get(0)));
        assertFalse(store.requestedTrashed);

        // Allowed, the store takes it out of its trash and the viewer says it is restored.
        store.trashed.remove(shown);
        shadowOf(home).callOnActivityResult(shadowOf(home).getLastIntentSenderRequest().requestCode, android.app.Activity.RESULT_OK, null);
        StartTest.waitFor(() -> SelectTest.shownTexts(home.getWindow().getDecorView()).contains("Items restored"));
        assertTrue(SelectTest.shownTexts(home.getWindow().getDecorView()).contains("Items restored"));
    }

    private static OneUpPagerPresenter pages(HomeActivity home) {
        View pager = home.findViewById(R.id.oneup_pager);
        return pager == null ? null : ((OneUpPagerView) pager).getPageHost();
    }
}
