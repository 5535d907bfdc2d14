package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import com.google.android.apps.photosgo.gridview.recyclerview.EmptyableRecyclerViewSwitcher;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The home menu's Trash item opens the trash screen (its Up button shows a
// word); an empty trash shows its empty state, a trashed photo shows in its grid.
@RunWith(RobolectricTestRunner.class)
public class TrashTest {
    @Test
    public void trashMenuItemOpensTrashScreen() {
        HomeActivity home = openTrash();
        assertTrue(home.findViewById(R.id.trash_toolbar).isShown());
        // Its Up button shows a word.
        assertTrue(CameraReviewTest.showsWord(((Toolbar) home.findViewById(R.id.trash_toolbar)).getNavigationIcon()));
        // Nothing is in the trash: the grid shows the empty-trash text.
        TextView empty = home.findViewById(R.id.trash_empty_view);
        assertTrue(empty.isShown());
        assertTrue(String.valueOf(empty.getText()), empty.getText().toString().startsWith("Trash is empty"));
    }

    // A photo in the trash (the media store's trashed row) shows as a tile of the trash grid.
    @Test
    public void trashedPhotoShowsInTrashScreen() {
        Robolectric.setupContentProvider(TrashedMediaProvider.class, MediaStore.AUTHORITY);
        HomeActivity home = openTrash();
        EmptyableRecyclerViewSwitcher grid = (EmptyableRecyclerViewSwitcher) home.findViewById(R.id.trash_empty_view).getParent();
        StartTest.waitFor(() -> grid.recyclerView.mAdapter != null && grid.recyclerView.mAdapter.getItemCount() > 0);
        assertTrue(grid.recyclerView.isShown());
        assertFalse(home.findViewById(R.id.trash_empty_view).isShown());
    }

    static HomeActivity openTrash() {
        HomeActivity home = StartTest.launchHome();
        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);

        Toolbar toolbar = home.findViewById(R.id.home_toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.home_menu_trash).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.home_menu_trash, 0);
        StartTest.waitFor(() -> home.findViewById(R.id.trash_toolbar) != null);

        return home;
    }

    // The media store with one trashed photo: only queries that ask for trashed rows see it.
    public static class TrashedMediaProvider extends TestMedia {
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (args != null && args.getInt(MediaStore.QUERY_ARG_MATCH_TRASHED) == MediaStore.MATCH_ONLY) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.MediaColumns._ID: row[i] = 7L; break;
                        case MediaStore.Files.FileColumns.MEDIA_TYPE: row[i] = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[i] = "image/jpeg"; break;
                        case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = "beach.jpg"; break;
                        case MediaStore.MediaColumns.DATE_MODIFIED: row[i] = 1700000000L; break;
                        default: row[i] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }
    }
}
