/*
 * Reuses FoldersTest's provider but moves one photo's date taken to an older day, so the Photos
 * grid splits into two dated sections. The test polls the shown texts until exactly two of them
 * name a photo year, checks their order, and checks the position of the first photo tile against
 * the toolbar. It then samples the centre pixel of that tile. Native graphics mode makes the
 * tile's drawn pixels readable, so the sample can be compared with the colour the inherited
 * `openFile` writes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.view.View;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// Photos taken on two different days show in the Photos grid (below the toolbar) under
// two date headers; each tile shows its photo.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridDateHeadersTest {
    // FoldersTest's two photos, the second one taken in June 2019.
    public static final class TwoDays extends FoldersTest.Media {
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            // Copies every row from the parent provider, so the ids, bucket and files stay the
            // same.
            Cursor rows = super.query(uri, projection, queryArgs, signal);
            MatrixCursor cursor = new MatrixCursor(projection);
            while (rows.moveToNext()) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    boolean taken = projection[i].equals(MediaStore.MediaColumns.DATE_TAKEN);
                    // For the row whose first column reads 2, DATE_TAKEN is replaced; every other
                    // value is copied as its string form, or null, and the cursor parses strings
                    // on typed reads, so "1000" still reads back as 1000L.
                    row[i] = taken && rows.getLong(0) == 2 ? 1_560_000_000_000L : rows.isNull(i) ? null : rows.getString(i);
                }
                cursor.addRow(row);
            }
            return cursor;
        }
    }

    @Test
    public void photosOfTwoDaysShowUnderTwoDateHeaders() {
        Robolectric.setupContentProvider(TwoDays.class, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        View screen = home.getWindow().getDecorView();
        // Waits for exactly two year-bearing texts before reading them.
        StartTest.waitFor(() -> headers(screen).size() == 2);
        List<String> headers = headers(screen);
        assertEquals(SelectTest.shownTexts(screen).toString(), 2, headers.size());
        // The first header must name Sep 2020, the month of the unchanged date taken, and the
        // second Jun 2019, the month of the replaced one, so the newer day comes first.
        assertTrue(headers.toString(), headers.get(0).contains("Sep") && headers.get(0).contains("2020"));
        assertTrue(headers.toString(), headers.get(1).contains("Jun") && headers.get(1).contains("2019"));
        assertEquals(2, SelectTest.find(screen, SinglePhotoView.class).size());
        // The grid starts below the toolbar.
        assertTrue(top(SelectTest.find(screen, SinglePhotoView.class).get(0)) >= bottom(home.findViewById(R.id.home_toolbar)));
        // The photos' files are all of one colour.
        SinglePhotoView tile = SelectTest.find(screen, SinglePhotoView.class).get(0);
        // The expected value is the provider's fill colour with full alpha added, as a drawn pixel
        // reads back opaque.
        StartTest.waitFor(() -> SelectTest.pixel(tile, tile.getWidth() / 2, tile.getHeight() / 2) == 0xFFC87830);
        assertEquals(0xFFC87830, SelectTest.pixel(tile, tile.getWidth() / 2, tile.getHeight() / 2));
    }

    /**
     * Returns the view's y position within its window.
     */
    static int top(View view) {
        int[] place = new int[2];
        view.getLocationInWindow(place);
        return place[1];
    }

    /**
     * Adds the view's height to its window y position to give its bottom edge.
     */
    static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    // The shown texts that name a year of the photos.
    private static List<String> headers(View screen) {
        List<String> headers = new ArrayList<>();
        for (String text : SelectTest.shownTexts(screen)) {
            if (text.contains("2020") || text.contains("2019")) {
                headers.add(text);
            }
        }
        return headers;
    }
}
