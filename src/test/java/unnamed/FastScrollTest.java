/*
 * Serves 120 dated image rows from a stub media store, opens home and waits for the dated content
 * to render. It scrolls a little so that the scrubber appears. It then sends a down and a move
 * covering half the grid's height to the scrubber's handle. Finally it checks that the grid's
 * offset moved more than one screen and that the label shows a year. An up event at the same
 * position ends the drag.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.google.android.apps.photosgo.fastscroll.ScrubberView;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// In a long Photos grid, scrolling shows the scrubber; dragging it down moves the grid
// and shows the date label of where it is.
@RunWith(RobolectricTestRunner.class)
public class FastScrollTest {
    // 120 photos, one taken every ten days.
    public static final class ManyDays extends FoldersTest.Media {
        /**
         * Builds each row column by column from the requested projection, so every column the app
         * asks for gets a value: the known columns are filled and the rest are null.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (long id = 1; id <= 120; id++) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.MediaColumns._ID: row[i] = id; break;
                        case MediaStore.Files.FileColumns.MEDIA_TYPE: row[i] = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[i] = "image/jpeg"; break;
                        case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = "photo" + id + ".jpg"; break;
                        // Each id is ten days older than the one before. Id 1 is 864_000_000 ms
                        // before the base and id 120 is 103_680_000_000 ms before it, so the
                        // photos span about 1200 days.
                        case MediaStore.MediaColumns.DATE_TAKEN: row[i] = 1_600_000_000_000L - id * 10 * 86_400_000L; break;
                        default: row[i] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }
    }

    @Test
    public void draggingTheScrubberMovesTheGridAndShowsTheDate() {
        Robolectric.setupContentProvider(ManyDays.class, MediaStore.AUTHORITY);
        HomeActivity home = StartTest.launchHome();
        View screen = home.getWindow().getDecorView();
        // Waits until some shown text contains 2020, which the test takes as the sign that dated
        // rows have rendered.
        StartTest.waitFor(() -> SelectTest.shownTexts(screen).toString().contains("2020"));
        RecyclerView grid = SelectTest.find(screen, RecyclerView.class).get(0);
        // The grid must hold at least 100 items, read straight from mAdapter, so that the drag has
        // room to move it.
        assertTrue(grid.mAdapter.getItemCount() >= 100);

        // A small scroll shows the scrubber.
        grid.scrollBy(0, 10);
        // With an always-true condition this call only serves for the processing waitFor does,
        // letting the scroll settle before the scrubber is looked up.
        StartTest.waitFor(() -> true);
        ScrubberView scrubber = SelectTest.find(screen, ScrubberView.class).get(0);
        assertTrue("no scrubber shown", scrubber.isShown());
        int before = grid.computeVerticalScrollOffset();

        // Press the handle and drag it half way down.
        View handle = scrubber.findViewById(R.id.fast_scroll_handle);
        // The touch starts 10 px below the scrubber's top, with x fixed at 2. The move below adds
        // half the grid's height to y.
        float y = scrubber.getY() + 10;
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t. The move comes 50 ms later and the up 100 ms
        // later, so the events form one drag.
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, y, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 2, y + grid.getHeight() / 2f, 0));
        StartTest.waitFor(() -> true);

        // The offset must grow by more than one grid height, showing that the drag moved the grid
        // past a full screen.
        assertTrue("the grid stayed at " + before, grid.computeVerticalScrollOffset() > before + grid.getHeight());
        TextView label = scrubber.findViewById(R.id.fast_scroll_label);
        assertTrue("no label shown", label.isShown());
        // The pattern accepts any label that contains a four-digit year from 1900 to 2099.
        assertTrue("label " + label.getText(), label.getText().toString().matches(".*(19|20)\\d\\d.*"));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 2, y + grid.getHeight() / 2f, 0));
    }
}
