/*
 * Registers a stub media store with two one-photo folders, opens Home's Folders tab and reads the
 * folder tiles' titles to check their order before and after a sort choice. The provider must be
 * registered before Home launches so that Home's queries reach it. The sort button is found among
 * the shown text views, the popup is taken from Robolectric's record of the latest popup window,
 * and the option is picked by matching its label against the A-Z string. The `folders` helper is
 * read repeatedly inside `waitFor`, so each check sees the tiles as currently laid out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.google.android.apps.photosgo.devicefolders.FolderView;
import com.google.android.apps.photosgo.home.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The Folders screen lists "Zoo" (newest photo) before "Alps"; the sort button's popup
// "Name (A-Z)" puts "Alps" first and the button shows the chosen order.
@RunWith(RobolectricTestRunner.class)
public class FolderSortTest {
    // The media store: one photo in Pictures/Alps, a newer one in Pictures/Zoo.
    public static class TwoFolders extends TestMedia {
        /**
         * Returns the same two rows for every query, whatever the URI or query arguments. The Zoo
         * row (i = 1) is added first, and only the columns asked for in the projection are filled.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String[] names = {"Alps", "Zoo"};
            for (int i = 1; i >= 0; i--) { // newest first, as asked
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        // The cast binds to i before the addition, so Alps gets id 1 and Zoo gets
                        // id 2.
                        case MediaStore.MediaColumns._ID: row[c] = (long) i + 1; break;
                        case MediaStore.Files.FileColumns.MEDIA_TYPE: row[c] = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[c] = "image/jpeg"; break;
                        case MediaStore.MediaColumns.DISPLAY_NAME: row[c] = names[i] + ".jpg"; break;
                        case MediaStore.MediaColumns.SIZE: row[c] = 1000L; break;
                        // Zoo's date taken is one millisecond later than Alps's, which is the only
                        // thing that makes it the newer photo.
                        case MediaStore.MediaColumns.DATE_TAKEN: row[c] = 1_600_000_000_000L + i; break;
                        case MediaStore.MediaColumns.DATE_MODIFIED: row[c] = 1_600_000_000L + i; break;
                        case MediaStore.MediaColumns.RELATIVE_PATH: row[c] = "Pictures/" + names[i] + "/"; break;
                        // Bucket ids "100" and "101" differ, so the two photos form two separate
                        // folders.
                        case MediaStore.MediaColumns.BUCKET_ID: row[c] = String.valueOf(100 + i); break;
                        case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row[c] = names[i]; break;
                        case MediaStore.MediaColumns.VOLUME_NAME: row[c] = MediaStore.VOLUME_EXTERNAL_PRIMARY; break;
                        // Any other projected column is left null.
                        default: row[c] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return "image/jpeg"; }
    }

    @Test
    public void sortPopupNameAToZReordersTheFolders() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(TwoFolders.class, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        // The folders tab is clicked only once the toolbar exists, so the tab view is in place
        // before the click.
        StartTest.waitFor(() -> home.findViewById(R.id.home_toolbar) != null);
        ((TextView) home.findViewById(R.id.home_folders_tab)).performClick();
        View root = home.getWindow().getDecorView();
        // Waits until exactly two tiles are shown before checking the default order.
        StartTest.waitFor(() -> folders(root).size() == 2);
        assertEquals(List.of("Zoo", "Alps"), folders(root));

        TextView sort = null;
        for (View view : SelectTest.find(root, TextView.class)) {
            // Only a shown view with the sort id counts; if several match, the last one found is
            // used.
            if (view.getId() == R.id.sort_folders_button && view.isShown()) {
                sort = (TextView) view;
            }
        }
        assertTrue("no sort button", sort != null);
        sort.performClick();
        // Robolectric's shadow application keeps the most recently shown popup, so this is the one
        // the click opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no sort popup", popup != null && popup.isShowing());
        ListView options = (ListView) popup.getContentView();
        int index = -1;
        // Builds each row's view afresh from the adapter to read its label; if several labels
        // match, the last index wins.
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            View option = options.getAdapter().getView(i, null, options);
            // contentEquals compares against the CharSequence directly, so styled label text still
            // matches the plain string.
            if (context.getString(R.string.sort_name_a_z).contentEquals(((TextView) option.findViewById(R.id.sort_option_label)).getText())) {
                index = i;
            }
        }
        assertTrue("no A-Z option", index >= 0);
        // The clicked position and the id passed to the click listener are both the matched index.
        options.performItemClick(options.getAdapter().getView(index, null, options), index, index);

        StartTest.waitFor(() -> folders(root).equals(List.of("Alps", "Zoo")));
        assertEquals(List.of("Alps", "Zoo"), folders(root));
        // The chosen order's label must now be among the shown texts.
        assertTrue(SelectTest.shownTexts(root).contains(context.getString(R.string.sort_name_a_z)));
    }

    // The folder tiles' titles, in the order shown.
    static List<String> folders(View root) {
        // Titles are collected in the order SelectTest.find returns the tiles.
        List<String> titles = new ArrayList<>();
        for (FolderView tile : SelectTest.find(root, FolderView.class)) {
            TextView title = tile.findViewById(2131362106);
            // Hidden tiles and tiles lacking the title view are skipped, so only visible folders
            // count.
            if (tile.isShown() && title != null) {
                titles.add(String.valueOf(title.getText()));
            }
        }
        return titles;
    }
}
