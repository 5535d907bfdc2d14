/*
 * Sets up a fake media store holding one video, with the player and frame reader told about that
 * clip, and launches the app on it. It then taps the video's tile to reach its viewer page.
 * openVideo must come first: playShowsTotalTimeAndPausePauses drives the page's play button and
 * the controls from getController(), and watches the peer's player and the window's keep-screen-on
 * flag through keepsScreenOn. videoOfAnotherSizeIsOtherContent needs no app; it builds two
 * MediaItem2 messages that differ only in size and compares them with MediaUtils3.sameContent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.content.ContentUris;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.oneup.video2.OneUpVideoView2;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

// A tap on a video tile opens the viewer on the video, its first frame shown; its play
// button plays it (the total time shows, the controls above the action row, the screen stays on),
// the pause button pauses it (the screen may go off).
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoPlayTest {
    /**
     * openVideo fills the fake first frame with this color, and the play test reads it back from
     * the thumbnail to prove that exact frame is the one shown.
     */
    static final int FRAME_COLOR = 0xFF2E7D32;

    // The media store's one video row, clip.mp4 (3 s).
    public static class VideoMedia extends VideoTrimOpenTest.Videos {
        /**
         * Every query gets the same single row, whatever its uri or arguments. A lookup by id, a
         * grid listing or a bucket query all find the one video.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            // The cursor is built on the caller's own projection, so the columns come back in
            // whatever order the app asked for.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Columns the switch does not list stay null, because a new Object array starts filled
            // with null and the default branch writes nothing.
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    // Id 5 is the id whose files uri openVideo registers with the player and the
                    // frame reader, so the app's reads of this row find that media.
                    case MediaStore.Files.FileColumns._ID: values[i] = 5L; break;
                    case MediaStore.Files.FileColumns.MEDIA_TYPE: values[i] = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO; break;
                    case MediaStore.MediaColumns.MIME_TYPE: values[i] = "video/mp4"; break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: values[i] = "clip.mp4"; break;
                    case MediaStore.MediaColumns.SIZE: values[i] = 2000L; break;
                    case MediaStore.MediaColumns.WIDTH: values[i] = 64; break;
                    case MediaStore.MediaColumns.HEIGHT: values[i] = 48; break;
                    case MediaStore.MediaColumns.DURATION: values[i] = VideoTrimOpenTest.DURATION_MS; break;
                    case MediaStore.MediaColumns.DATE_TAKEN: values[i] = 1_600_000_000_000L; break;
                    case MediaStore.MediaColumns.DATE_MODIFIED: values[i] = 1_600_000_000L; break;
                    case MediaStore.MediaColumns.RELATIVE_PATH: values[i] = "Movies/"; break;
                    case MediaStore.MediaColumns.BUCKET_ID: values[i] = "77"; break;
                    case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: values[i] = "Movies"; break;
                    case MediaStore.MediaColumns.VOLUME_NAME: values[i] = MediaStore.VOLUME_EXTERNAL_PRIMARY; break;
                    default: break;
                }
            }
            cursor.addRow(values);
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cast to Bundle picks the four-argument overload, so queries made with a
            // selection return the same row as bundle queries.
            return query(uri, projection, (Bundle) null, null);
        }
    }

    @Test
    public void playShowsTotalTimeAndPausePauses() {
        HomeActivity home = openVideo();
        View screen = home.getWindow().getDecorView();
        // Uses the first video page found under the pager.
        OneUpVideoView2 page = SelectTest.find(home.findViewById(R.id.oneup_pager), OneUpVideoView2.class).get(0);
        PlaybackControls controls = page.getController();
        View play = page.getPeer().overlayView;
        // The page and its play overlay can appear before the frame reaches the thumbnail, so the
        // wait covers both.
        StartTest.waitFor(() -> play.isShown() && page.getPeer().thumbnailView.getDrawable() instanceof BitmapDrawable);
        assertTrue("no play button", play.isShown());
        // before playing, the page shows the video's first frame
        assertTrue("no frame", page.getPeer().thumbnailView.getDrawable() instanceof BitmapDrawable);
        // Pixel (4, 3) lies inside the 64x48 frame, so it equals FRAME_COLOR only if the drawable
        // shown is the bitmap registered in openVideo.
        assertEquals(FRAME_COLOR, ((BitmapDrawable) page.getPeer().thumbnailView.getDrawable()).getBitmap().getPixel(4, 3));

        play.performClick();
        // The duration text is formatted from the length declared to the player, so the wait also
        // proves that declaration was read.
        StartTest.waitFor(() -> controls.pauseButton.isShown() && "00:03".equals(String.valueOf(controls.durationView.getText())));
        List<String> texts = SelectTest.shownTexts(screen);
        assertTrue(texts.toString(), texts.contains("00:03"));
        // The controls lie above the viewer's action row.
        assertTrue(GridDateHeadersTest.bottom(controls.root) <= GridDateHeadersTest.top(home.findViewById(R.id.one_up_share_button)));
        // The player's state can lag behind the controls, so the test waits for it before
        // asserting.
        StartTest.waitFor(() -> page.getPeer().player.isPlaying());
        assertTrue("not playing", page.getPeer().player.isPlaying());
        assertTrue("the screen may go off while the video plays", keepsScreenOn(home));

        controls.pauseButton.performClick();
        StartTest.waitFor(() -> controls.playButton.isShown());
        assertTrue(controls.playButton.isShown());
        StartTest.waitFor(() -> !page.getPeer().player.isPlaying());
        assertFalse("still playing", page.getPeer().player.isPlaying());
        // Pausing must clear the keep-screen-on flag that was set while the video played.
        assertFalse("the screen is kept on while paused", keepsScreenOn(home));
    }

    // The shown video's file changed size (same id and uri): it is other content, so its page
    // loads the video again.
    @Test
    public void videoOfAnotherSizeIsOtherContent() {
        MediaItem2[] items = new MediaItem2[2];
        for (int i = 0; i < 2; i++) {
            // ensureMutable runs before the builder's message fields are written directly; the
            // finished item comes from build().
            MessageBuilder media = MediaItem2.DEFAULT_INSTANCE.newBuilder();
            media.ensureMutable();
            MediaItem2 item = (MediaItem2) media.message;
            item.mediaStoreId = 5;
            item.uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), 5).toString();
            // The first item gets 2000 bytes, matching VideoMedia's SIZE, and the second gets
            // 4000. Id and uri are the same for both.
            item.sizeBytes = 2000L * (i + 1);
            item.bitField0 |= 1 | 64;
            items[i] = (MediaItem2) media.build();
        }
        // Since only the size differs, this fails if sameContent ignores sizeBytes.
        assertFalse(MediaUtils3.sameContent(items[0], items[1]));
    }

    static boolean keepsScreenOn(HomeActivity home) {
        // Reads the window's current layout flags; the result is true exactly while
        // FLAG_KEEP_SCREEN_ON is set.
        return (home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    // The app started on the one video (the clip's length declared to the player) and its tile
    // tapped: the viewer shows the video's page.
    static HomeActivity openVideo() {
        // Permissions are granted before launch so the app can read the store as soon as it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS);
        // Registering VideoMedia under MediaStore.AUTHORITY routes every media-store query the app
        // makes to it.
        Robolectric.setupContentProvider(VideoMedia.class, MediaStore.AUTHORITY);
        VideoTrimOpenTest.declareClip();
        // the app reads the video by its media-store files uri
        DataSource video = DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), 5));
        // The duration is registered under the same data source the app opens, the id-5 files uri.
        // The second argument is the player's preparation delay, here none.
        ShadowMediaPlayer.addMediaInfo(video, new ShadowMediaPlayer.MediaInfo((int) VideoTrimOpenTest.DURATION_MS, 0));
        // The frame has the row's 64x48 size and is added at time 0, so it is the clip's first
        // frame.
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(FRAME_COLOR);
        ShadowMediaMetadataRetriever.addFrame(video, 0, frame);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start and resume, as a real launch would.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        View screen = home.getWindow().getDecorView();
        // Waiting for exactly one tile plus a shown text containing "2020" makes sure the grid has
        // loaded the row before the tile is tapped.
        StartTest.waitFor(() -> SelectTest.find(screen, SinglePhotoView.class).size() == 1
                && SelectTest.shownTexts(screen).stream().anyMatch(text -> text.contains("2020")));
        SelectTest.find(screen, SinglePhotoView.class).get(0).performClick();
        // Both the pager and a video page inside it must exist before callers look up the page.
        StartTest.waitFor(() -> home.findViewById(R.id.oneup_pager) != null
                && SelectTest.find(home.findViewById(R.id.oneup_pager), OneUpVideoView2.class).size() > 0);
        return home;
    }
}
