/*
 * Extends the read-only video store of VideoTrimOpenTest so it also accepts new videos. It records
 * each insert in a static list, merges updates into those records, and sends write-mode file opens
 * to temporary files. The test opens the trim screen on this store and registers a video track
 * with ShadowMediaExtractor. It then drags the start handle and taps Save. It checks the result
 * uri, the one recorded row and the written file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import com.google.android.apps.photosgo.editor.ExternalEditorActivity;
import com.google.android.apps.photosgo.editor.videotrimming.fragment.VideoTrimView;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

// On the trim screen, after the start handle is dragged to the middle, Save writes
// the trimmed copy of the video into the media store (a new .mp4 row, its file written, no longer
// pending) and closes the editor, giving the calling app the copy's uri.
@RunWith(RobolectricTestRunner.class)
public class VideoTrimSaveTest {
    // The media store of VideoTrimOpenTest that also takes new videos: their rows and files.
    public static class WritableVideos extends VideoTrimOpenTest.Videos {
        /**
         * These are static so the test can read them from the provider instance Robolectric
         * creates. A row's id minus 101 is its index.
         */
        static final List<ContentValues> rows = new ArrayList<>();
        static final Map<Uri, File> files = new HashMap<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Stores a copy, so later changes to the caller's ContentValues do not alter the
            // record.
            rows.add(new ContentValues(values));
            // The first insert gets id 101 and the second 102, so ids follow the list size.
            return ContentUris.withAppendedId(uri, 100 + rows.size());
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Uri id 101 maps to index 0, and the new values are merged into that row, as when
            // IS_PENDING is later set to 0. An id below 101 or past the last row throws
            // IndexOutOfBoundsException.
            rows.get((int) ContentUris.parseId(uri) - 101).putAll(values);
            return 1;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Read opens go to the parent store, so the source clip still opens.
            if (!mode.contains("w")) {
                return super.openFile(uri, mode);
            }
            try {
                // Each write open gets a new temporary file keyed by its uri. A second write open
                // on the same uri replaces the map entry.
                File file = File.createTempFile("saved", ".mp4");
                files.put(uri, file);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so an IOException is rethrown as
                // one.
                throw new FileNotFoundException(e.toString());
            }
        }
    }

    @Test
    public void saveWritesTheTrimmedCopy() {
        ExternalEditorActivity editor = VideoTrimOpenTest.openTrim(WritableVideos.class);
        // what the platform's sample reader finds in the clip: its one video track
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(RuntimeEnvironment.getApplication(), VideoTrimOpenTest.VIDEO),
                MediaFormat.createVideoFormat("video/avc", 64, 48), new byte[4096]);
        VideoTrimView bar = VideoTrimOpenTest.trimView(editor);
        TrimViewController trim = bar.getPeer();
        VideoTrimDragTest.drag(bar, trim.startHandle.getX() + trim.startHandle.getWidth() / 2f, bar.getWidth() / 2f);
        // Save starts the copy; the editor finishes once writing is done, which the next wait
        // detects.
        editor.findViewById(R.id.done).performClick();
        StartTest.waitFor(() -> editor.isFinishing());

        assertTrue("editor still open", editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Id 101 shows the uri returned is the one from the first and only insert.
        assertEquals(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 101), shadowOf(editor).getResultIntent().getData());
        assertEquals(1, WritableVideos.rows.size());
        ContentValues row = WritableVideos.rows.get(0);
        assertTrue(row.toString(), row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".mp4"));
        // IS_PENDING is 0 only if the store's update merged that value into the inserted row.
        assertEquals(0, (int) row.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        File saved = WritableVideos.files.get(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 101));
        // The file is looked up by the same uri the result carries, so the saved row and its bytes
        // match.
        assertTrue("no file written", saved != null && saved.length() > 0);
    }
}
