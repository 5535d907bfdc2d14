/*
 * Launches home on a stub media store holding three photos, triggers the toolbar's Favourites item
 * and counts the photo tiles on the favourites_collection fragment. The stub reads its Bundle
 * arguments. A trashed-only query gets an empty cursor, and a SQL selection naming IS_FAVORITE = 1
 * narrows the rows to id 2. One tile therefore shows that the screen applied a favourites filter.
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
import android.widget.Toolbar;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The home menu's Favourites opens the favourites screen, which shows only the photo
// marked as a favourite.
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    @Test
    public void homeMenuFavouritesShowsFavouritePhotos() {
        Robolectric.setupContentProvider(OneFavourite.class, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);
        Toolbar toolbar = home.findViewById(R.id.home_toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.home_menu_favourites).isVisible());

        // performIdentifierAction returns true only when the item's action is handled, so this
        // also checks that the menu reacts.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.home_menu_favourites, 0));

        StartTest.waitFor(() -> favouriteTiles(home) == 1);
        Fragment shown = home.getSupportFragmentManager().findFragmentByTag("favourites_collection");
        assertTrue(String.valueOf(shown), shown != null && shown.getView().isShown());
        assertEquals(1, favouriteTiles(home));
    }

    /**
     * Returns -1 while the fragment or its view does not exist, which is distinct from 0 tiles, so
     * the wait keeps polling until the screen is built.
     */
    private static int favouriteTiles(HomeActivity home) {
        Fragment shown = home.getSupportFragmentManager().findFragmentByTag("favourites_collection");
        return shown == null || shown.getView() == null ? -1 : SelectTest.find(shown.getView(), SinglePhotoView.class).size();
    }

    // The media store with three photos; the second is a favourite. A query for favourites sees it alone.
    public static final class OneFavourite extends TestMedia {
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A query for trashed items only gets no rows, so nothing appears in the trash. Null
            // args skip this check.
            if (args != null && args.getInt(MediaStore.QUERY_ARG_MATCH_TRASHED) == MediaStore.MATCH_ONLY) {
                return cursor;
            }
            String selection = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION);
            // The filter is recognised by substring, so the selection must contain IS_FAVORITE
            // followed by " = 1" with exactly those spaces. Any other spelling returns all three
            // photos.
            boolean favouritesOnly = selection != null && selection.contains(MediaStore.MediaColumns.IS_FAVORITE + " = 1");
            for (long id = 1; id <= 3; id++) {
                if (favouritesOnly && id != 2) {
                    continue;
                }
                // photoRow fills the common columns. The favourite flag is set afterwards, and
                // only when the projection asks for it: 1 for id 2 and 0 for the others.
                Object[] row = SelectTest.photoRow(projection, id);
                int favourite = java.util.Arrays.asList(projection).indexOf(MediaStore.MediaColumns.IS_FAVORITE);
                if (favourite >= 0) {
                    row[favourite] = id == 2 ? 1 : 0;
                }
                cursor.addRow(row);
            }
            return cursor;
        }
    }
}
