/*
 * Walks from app launch to the trim screen and checks what it shows. openTrim gives Robolectric's
 * StatFs shadow free-space figures for the root and the external storage, and tells its metadata
 * retriever that the media-store item with id 5 has video. It then opens the viewer through
 * VideoPlayTest, taps the edit button and waits for the filmstrip to get thumbnails. The test
 * reads the trim view that trimView looks up by id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import com.google.android.apps.photosgo.editor.videotrimming.fragment.VideoTrimView;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.oneup.video2.OneUpVideoView2;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

// On a video, the viewer's edit button opens the trim screen on it: the filmstrip (its frames
// shown) and the trim bar over the whole clip, Save not yet offered.
@RunWith(RobolectricTestRunner.class)
public class ViewerVideoTrimTest {
    @Test
    public void editButtonOnAVideoOpensTheTrimScreen() {
        HomeActivity home = openTrim();
        VideoTrimView trim = trimView(home);
        assertTrue("no trim bar", trim != null && trim.isShown());
        // Exactly ten thumbnail entries are expected in the filmstrip's data. The next check asks
        // that frame views were actually added to the strip.
        assertEquals(10, trim.getPeer().thumbnailView.peer().thumbnails.size());
        assertTrue("no frames in the filmstrip", trim.getPeer().thumbnailView.getChildCount() > 0);
        // The selection ends at the clip's full length as VideoTrimOpenTest declares it, so
        // nothing is cut yet.
        assertEquals(VideoTrimOpenTest.DURATION_MS, trim.getPeer().getSelectionEndMs());
        assertTrue("Save offered before any trim", !home.findViewById(R.id.done).isEnabled());
    }

    // The viewer on the video, its edit button tapped: the trim screen with its filmstrip.
    static HomeActivity openTrim() {
        // Each path reports 1,000,000 blocks, with 500,000 free and 500,000 available, so StatFs
        // lookups on these paths find half the space free.
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        // the viewer's item is the video's media-store files uri
        DataSource clip = DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), 5));
        // METADATA_KEY_HAS_VIDEO answers "yes" for that uri, the value Android gives for a file
        // with a video track.
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        HomeActivity home = VideoPlayTest.openVideo();
        // The edit button is polled for until it is shown; a click any earlier could find no view,
        // or a hidden one.
        StartTest.waitFor(() -> home.findViewById(R.id.one_up_edit_button) != null && home.findViewById(R.id.one_up_edit_button).isShown());

        home.findViewById(R.id.one_up_edit_button).performClick();
        // The wait lasts until the trim view exists and its thumbnail list is no longer empty,
        // which the frame assertions in the test rely on.
        StartTest.waitFor(() -> trimView(home) != null && !trimView(home).getPeer().thumbnailView.peer().thumbnails.isEmpty());
        return home;
    }

    /**
     * Returns null until the trim screen's view is in the hierarchy, and the polling in openTrim
     * depends on that.
     */
    static VideoTrimView trimView(HomeActivity home) {
        return home.findViewById(R.id.trim_view);
    }
}
