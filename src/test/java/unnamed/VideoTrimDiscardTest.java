/*
 * Opens the video trim screen either alone, through VideoTrimOpenTest.openTrim, or from the
 * viewer, through ViewerVideoTrimTest.openTrim, and exercises its close button. A trim is made
 * with VideoTrimDragTest.drag, moving the start handle from its centre to the bar's middle, so the
 * first close has something to discard. trimFragment searches the editor's fragment tree to reach
 * the trim fragment's player, whose playing state the pause test watches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.google.android.apps.photosgo.editor.ExternalEditorActivity;
import com.google.android.apps.photosgo.editor.videotrimming.fragment.VideoTrimView;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.oneup.video2.OneUpVideoView2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// On the trim screen the close button first discards a trim (Save withdrawn), and then,
// with no trim, leaves the screen: the calling app gets no video back; opened from the viewer, it
// goes back to the viewer.
@RunWith(RobolectricTestRunner.class)
public class VideoTrimDiscardTest {
    @Test
    public void closeDiscardsTheTrimThenLeaves() {
        ExternalEditorActivity editor = VideoTrimOpenTest.openTrim();
        VideoTrimView bar = VideoTrimOpenTest.trimView(editor);
        TrimViewController trim = bar.getPeer();
        VideoTrimDragTest.drag(bar, trim.startHandle.getX() + trim.startHandle.getWidth() / 2f, bar.getWidth() / 2f);
        assertTrue(editor.findViewById(R.id.done).isEnabled());

        // This first close only resets the trim: the start returns to 0 ms, Save is disabled, and
        // the activity keeps running.
        editor.findViewById(R.id.close).performClick();
        assertTrue("Save still offered", !editor.findViewById(R.id.done).isEnabled());
        assertEquals(0, trim.getSelectionStartMs());
        assertTrue("left with the trim", !editor.isFinishing());

        // With no trim left, the second close finishes the editor and sets RESULT_CANCELED, so the
        // calling app gets no video.
        editor.findViewById(R.id.close).performClick();
        assertTrue("the trim screen stays", editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }

    // A discard while the video plays leaves it paused.
    @Test
    public void closeWhilePlayingPausesTheVideo() {
        ExternalEditorActivity editor = VideoTrimOpenTest.openTrim();
        VideoTrimView bar = VideoTrimOpenTest.trimView(editor);
        TrimViewController trim = bar.getPeer();
        VideoTrimDragTest.drag(bar, trim.startHandle.getX() + trim.startHandle.getWidth() / 2f, bar.getWidth() / 2f);
        // The player is held by the fragment's peer; get() unwraps it before the cast.
        VideoPlayer player = (VideoPlayer) trimFragment(editor.getSupportFragmentManager()).getPeer().player.get();
        // Playback may start after the drag returns, so the test waits for it before closing.
        StartTest.waitFor(player::isPlaying);
        assertTrue("not playing", player.isPlaying());

        editor.findViewById(R.id.close).performClick();
        StartTest.waitFor(() -> !player.isPlaying());
        assertFalse("still playing", player.isPlaying());
    }

    /**
     * Searches depth first: each fragment is checked, and if it is not the trim fragment its child
     * fragments are searched. The first match is returned. An empty manager, or a tree with no
     * trim fragment, gives null.
     */
    static VideoTrimFragment trimFragment(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            VideoTrimFragment found = fragment instanceof VideoTrimFragment
                    ? (VideoTrimFragment) fragment : trimFragment(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // Opened from the viewer, the trim screen's close with no trim goes back to the viewer.
    @Test
    public void closeWithNoTrimGoesBackToTheViewer() {
        HomeActivity home = ViewerVideoTrimTest.openTrim();
        home.findViewById(R.id.close).performClick();
        // Leaving the trim screen can finish after the click returns, so the test waits until the
        // trim view is gone.
        StartTest.waitFor(() -> ViewerVideoTrimTest.trimView(home) == null);
        assertNull("the trim screen stays", ViewerVideoTrimTest.trimView(home));
        assertTrue("no viewer", SelectTest.find(home.findViewById(R.id.oneup_pager), OneUpVideoView2.class).get(0).isShown());
        assertTrue("the app left", !home.isFinishing());
    }
}
