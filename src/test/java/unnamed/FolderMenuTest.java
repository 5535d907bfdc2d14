/*
 * Runs two menu actions on the Holiday folder, served by a stub media store whose row order
 * follows the requested sort. openHoliday goes from the Folders tab to the folder fragment and
 * waits for both tiles; FolderDeleteAllTest uses it too. The sort test reads the tile names before
 * and after the size sort. It then opens the viewer on the first tile and swipes, checking that
 * the viewer keeps the same order. The select test checks only that the selection title appears.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.photosgo.devicefolders.FolderView;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The single folder's overflow menu: "Sort by size" puts the largest photo
// first (the viewer opened from there swipes in that order); "Select" starts selecting.
@RunWith(RobolectricTestRunner.class)
public class FolderMenuTest {
    // Pictures/Holiday with a small new photo and a large old one, in the order asked for.
    public static class Holiday extends FoldersTest.Media {
        /**
         * The stub does no sorting of its own. It treats any sort order that starts with SIZE,
         * whatever direction follows, as a size sort and lists large before small. Any other
         * order, or none, gives small first.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            String order = queryArgs == null ? null : queryArgs.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
            boolean bySize = order != null && order.startsWith(MediaStore.MediaColumns.SIZE);
            String[] names = bySize ? new String[] {"large.jpg", "small.jpg"} : new String[] {"small.jpg", "large.jpg"};
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String name : names) {
                boolean large = name.equals("large.jpg");
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        // Ids are tied to each photo rather than to its position, so large is
                        // always id 1 and small is id 2, whichever order is returned.
                        case MediaStore.MediaColumns._ID: row[c] = large ? 1L : 2L; break;
                        case MediaStore.Files.FileColumns.MEDIA_TYPE: row[c] = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[c] = "image/jpeg"; break;
                        case MediaStore.MediaColumns.DISPLAY_NAME: row[c] = name; break;
                        // At 9000 and 1000 bytes, large is the bigger photo, while the dates below
                        // make small the newer one. So the default order, small first, is newest
                        // first, and only a size sort puts large first.
                        case MediaStore.MediaColumns.SIZE: row[c] = large ? 9000L : 1000L; break;
                        case MediaStore.MediaColumns.DATE_TAKEN: row[c] = large ? 1_500_000_000_000L : 1_600_000_000_000L; break;
                        // DATE_MODIFIED is in seconds and DATE_TAKEN in milliseconds, following
                        // the media store's units. Both keep large older than small.
                        case MediaStore.MediaColumns.DATE_MODIFIED: row[c] = large ? 1_500_000_000L : 1_600_000_000L; break;
                        case MediaStore.MediaColumns.RELATIVE_PATH: row[c] = "Pictures/Holiday/"; break;
                        // Both rows share one bucket and one relative path, so they form a single
                        // Holiday folder.
                        case MediaStore.MediaColumns.BUCKET_ID: row[c] = "4242"; break;
                        case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row[c] = "Holiday"; break;
                        case MediaStore.MediaColumns.VOLUME_NAME: row[c] = MediaStore.VOLUME_EXTERNAL_PRIMARY; break;
                        default: row[c] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }
    }

    @Test
    public void sortBySizePutsTheLargestPhotoFirst() {
        HomeActivity home = start();
        Fragment folder = openHoliday(home);
        // Before any sort, the tiles show the stub's default order, small then large.
        assertEquals(List.of("small.jpg", "large.jpg"), photos(folder.getView()));

        Toolbar toolbar = folder.getView().findViewById(R.id.toolbar);
        // Triggers the menu item without opening the overflow. The new order arrives
        // asynchronously, hence the wait.
        toolbar.getMenu().performIdentifierAction(R.id.folder_menu_sort, 0);
        StartTest.waitFor(() -> photos(folder.getView()).equals(List.of("large.jpg", "small.jpg")));
        assertEquals(List.of("large.jpg", "small.jpg"), photos(folder.getView()));

        // Taps the first shown tile, which after the sort is large.jpg.
        SelectTest.find(folder.getView(), SinglePhotoView.class).stream().filter(View::isShown).findFirst().get().performClick();
        // Waits for both the shown media and two loaded pages, so that the swipe has a next page
        // to move to.
        StartTest.waitFor(() -> ViewerTest.shownMedia(home).equals("large.jpg") && ViewerTest.loaded(home) == 2);
        ViewerTest.swipeToNext(home);
        StartTest.waitFor(() -> ViewerTest.shownMedia(home).equals("small.jpg"));
        assertEquals("small.jpg", ViewerTest.shownMedia(home));
    }

    @Test
    public void selectStartsSelectingTheFolderPhotos() {
        HomeActivity home = start();
        Fragment folder = openHoliday(home);
        View screen = home.getWindow().getDecorView();

        Toolbar toolbar = folder.getView().findViewById(R.id.toolbar);
        // After this action the test checks only that "Select items" appears among the shown
        // texts.
        toolbar.getMenu().performIdentifierAction(R.id.select_menu, 0);
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).contains("Select items"));
        assertTrue(SelectTest.shownTexts(screen).toString(), SelectTest.shownTexts(screen).contains("Select items"));

    }

    /**
     * The provider is registered before launchHome, so the app's first queries reach the Holiday
     * stub.
     */
    private static HomeActivity start() {
        Robolectric.setupContentProvider(Holiday.class, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);
        return home;
    }

    // Folders tab, then a tap on the Holiday tile; waits for the folder's two photos.
    static Fragment openHoliday(HomeActivity home) {
        ((TextView) home.findViewById(R.id.home_folders_tab)).performClick();
        View root = home.getWindow().getDecorView();
        // Waits for any shown FolderView and then taps the first one. Every row of this stub lies
        // in Holiday, so that tile is Holiday.
        StartTest.waitFor(() -> SelectTest.find(root, FolderView.class).stream().anyMatch(View::isShown));
        SelectTest.find(root, FolderView.class).stream().filter(View::isShown).findFirst().get().performClick();
        StartTest.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("single_device_folder") != null);
        Fragment folder = home.getSupportFragmentManager().findFragmentByTag("single_device_folder");
        // Reads folder.getView() again on each poll and returns only once both photos are shown,
        // so callers can read the tiles at once.
        StartTest.waitFor(() -> photos(folder.getView()).size() == 2);
        return folder;
    }

    // The file names of the folder's shown tiles, in order.
    private static List<String> photos(View root) {
        List<String> names = new ArrayList<>();
        for (SinglePhotoView tile : SelectTest.find(root, SinglePhotoView.class)) {
            // Skips tiles that are not shown or have no current media, so only visible, bound
            // tiles add names, in hierarchy order.
            if (tile.isShown() && tile.peer().getCurrentMedia() != null) {
                names.add(tile.peer().getCurrentMedia().fileName);
            }
        }
        return names;
    }
}
