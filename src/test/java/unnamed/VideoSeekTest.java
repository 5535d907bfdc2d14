package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.oneup.video2.OneUpVideoView2;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

// While a video plays in the viewer, the elapsed time and the bar follow playback; a tap
// on its progress bar seeks there: the elapsed time shows the new place (00:02 of 00:03), the
// player goes on from it and keeps playing.
@RunWith(RobolectricTestRunner.class)
public class VideoSeekTest {
    @Test
    public void tapOnProgressBarSeeks() {
        HomeActivity home = VideoPlayTest.openVideo();
        View screen = home.getWindow().getDecorView();
        OneUpVideoView2 page = SelectTest.find(home.findViewById(R.id.oneup_pager), OneUpVideoView2.class).get(0);
        PlaybackControls controls = page.getController();
        StartTest.waitFor(() -> page.getPeer().overlayView.isShown());
        page.getPeer().overlayView.performClick();
        StartTest.waitFor(() -> page.getPeer().player.isPlaying() && "00:03".equals(String.valueOf(controls.durationView.getText())));
        assertEquals("00:00", String.valueOf(controls.elapsedView.getText()));

        // the time and the bar follow playback
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals("00:01", String.valueOf(controls.elapsedView.getText()));
        assertEquals(1200, controls.seekBar.getProgress(), 50);

        // a tap at 80% of the bar
        SeekBar bar = controls.seekBar;
        StartTest.waitFor(() -> bar.isShown() && bar.getWidth() > 0);
        float x = bar.getPaddingLeft() + 0.8f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        StartTest.waitFor(() -> Math.abs(page.getPeer().player.getPosition() - 2400) < 100
                && page.getPeer().player.isPlaying());
        // the player takes the seek from its queue; the next progress tick (every 16 ms) shows it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));

        assertTrue(SelectTest.shownTexts(screen).toString(), SelectTest.shownTexts(screen).contains("00:02"));
        assertEquals(2400, page.getPeer().player.getPosition(), 100);
        assertTrue("not playing after the seek", page.getPeer().player.isPlaying());
        assertTrue(controls.pauseButton.isShown());
    }
}
