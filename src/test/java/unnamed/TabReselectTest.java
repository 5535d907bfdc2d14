package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import com.google.android.apps.photosgo.home.HomeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// With the Photos grid scrolled down, a tap on the Photos tab (already shown) scrolls it
// back to the top; the Folders tab tapped again keeps its list at the top.
@RunWith(RobolectricTestRunner.class)
public class TabReselectTest {
    @Test
    public void tappingShownPhotosTabScrollsGridToTop() {
        Robolectric.setupContentProvider(ManyPhotos.class, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        StartTest.waitFor(() -> grid(home) != null && grid(home).computeVerticalScrollRange() > grid(home).getHeight() * 2);
        RecyclerView grid = grid(home);

        grid.scrollBy(0, grid.getHeight());
        assertTrue(grid.computeVerticalScrollOffset() > 0);

        home.findViewById(R.id.home_photos_tab).performClick();
        StartTest.waitFor(() -> grid.computeVerticalScrollOffset() == 0);
        assertEquals(0, grid.computeVerticalScrollOffset());

        // The Folders tab tapped again while shown: its list stays, at the top.
        home.findViewById(R.id.home_folders_tab).performClick();
        StartTest.waitFor(() -> TabRememberTest.shownTab(home) instanceof DeviceFoldersFragment && grid(home) != null);
        home.findViewById(R.id.home_folders_tab).performClick();
        StartTest.waitFor(() -> grid(home).computeVerticalScrollOffset() == 0);
        assertTrue(TabRememberTest.shownTab(home) instanceof DeviceFoldersFragment);
        assertEquals(0, grid(home).computeVerticalScrollOffset());
    }

    private static RecyclerView grid(HomeActivity home) {
        java.util.List<RecyclerView> grids = SelectTest.find(home.findViewById(R.id.home_content_container), RecyclerView.class);
        return grids.isEmpty() ? null : grids.get(0);
    }

    // The media store with 90 photos, none of them trashed: more than a screen of tiles.
    public static final class ManyPhotos extends TestMedia {
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (args != null && args.getInt(MediaStore.QUERY_ARG_MATCH_TRASHED) == MediaStore.MATCH_ONLY) {
                return cursor;
            }
            for (long id = 1; id <= 90; id++) {
                cursor.addRow(SelectTest.photoRow(projection, id));
            }
            return cursor;
        }
    }
}
