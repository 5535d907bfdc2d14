package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.apps.photosgo.editor.ExternalEditorActivity;
import com.google.android.apps.photosgo.editor.videotrimming.fragment.VideoTrimView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// On the trim screen the video plays and pauses from its buttons; dragging the start
// handle to the middle of the bar trims the clip's start (Save is offered).
@RunWith(RobolectricTestRunner.class)
public class VideoTrimDragTest {
    // A finger drag on the trim bar from one x to another, at the bar's middle height.
    static void drag(VideoTrimView bar, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 5; i++) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, y, 0));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void playPauseAndDraggingTheStartHandleTrims() {
        ExternalEditorActivity editor = VideoTrimOpenTest.openTrim();
        View play = editor.findViewById(R.id.play_button_frame);
        View pause = editor.findViewById(R.id.pause_button_frame);
        assertTrue("not playing", pause.isShown());
        pause.performClick();
        assertTrue("not paused", play.isShown() && !pause.isShown());
        play.performClick();
        assertTrue("not playing again", pause.isShown());

        VideoTrimView bar = VideoTrimOpenTest.trimView(editor);
        TrimViewController trim = bar.getPeer();
        View start = trim.startHandle;
        drag(bar, start.getX() + start.getWidth() / 2f, bar.getWidth() / 2f);
        assertTrue("start not moved: " + trim.getSelectionStartMs(), trim.getSelectionStartMs() > 1000);
        assertEquals(VideoTrimOpenTest.DURATION_MS, trim.getSelectionEndMs());
        assertTrue("Save not offered", editor.findViewById(R.id.done).isEnabled());
    }
}
