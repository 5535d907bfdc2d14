/*
 * Builds a horizontal bar holding play and pause buttons, an elapsed-time label, a stretching seek
 * bar and the duration, and wires it to OneUpVideoPeer. The buttons call play and pause. Seek-bar
 * events update the label and are forwarded to seekListener once it is set. The page pushes player
 * progress in through updateProgress, and end or error states through onPlaybackEnded and onError.
 * While userSeeking is set, updateProgress does not move the bar or the elapsed label.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

// Play/pause button and seek row of a video page (video2); drives the page's player.
public final class PlaybackControls {
    public final LinearLayout root;
    public final ImageView playButton;
    public final ImageView pauseButton;
    public final SeekBar seekBar;
    public final TextView elapsedView;
    public final TextView durationView;
    public final EventCoordinator eventLogger;
    private final OneUpVideoPeer peer;
    /**
     * True from the seek bar's touch start to its touch stop.
     */
    private boolean userSeeking;
    // the player's seek listener (VideoSeekListener), handed on by the page once it has a player
    public SeekBar.OnSeekBarChangeListener seekListener;

    public PlaybackControls(Context context, OneUpVideoPeer peer, EventCoordinator eventLogger) {
        this.peer = peer;
        this.eventLogger = eventLogger;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        // Translucent black (alpha 0x66) over the video.
        root.setBackgroundColor(0x66000000);
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setContentDescription("Play");
        pauseButton = new ImageView(context);
        pauseButton.setImageResource(android.R.drawable.ic_media_pause);
        pauseButton.setContentDescription("Pause");
        elapsedView = new TextView(context);
        elapsedView.setTextColor(0xFFFFFFFF);
        durationView = new TextView(context);
        durationView.setTextColor(0xFFFFFFFF);
        seekBar = new SeekBar(context);
        root.addView(playButton);
        root.addView(pauseButton);
        root.addView(elapsedView);
        // Width 0 with weight 1 lets the seek bar take all the width left after the buttons and
        // labels; -2 is WRAP_CONTENT height.
        root.addView(seekBar, new LinearLayout.LayoutParams(0, -2, 1f));
        root.addView(durationView);
        // Starts in the paused look, with only play showing, until setPlaying changes it.
        pauseButton.setVisibility(View.GONE);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlaybackControls.this.peer.play();
            }
        });
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlaybackControls.this.peer.pause();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags set the label here; updateProgress sets it for player-driven
                // changes.
                if (fromUser) {
                    elapsedView.setText(format(progress));
                }
                // Events are dropped until the page hands over the player's listener.
                if (seekListener != null) {
                    seekListener.onProgressChanged(bar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                userSeeking = true;
                if (seekListener != null) {
                    seekListener.onStartTrackingTouch(bar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                userSeeking = false;
                if (seekListener != null) {
                    seekListener.onStopTrackingTouch(bar);
                }
            }
        });
    }

    // Position and duration in milliseconds; while the user drags, the bar is left alone.
    public void updateProgress(int position, int duration, boolean fromUser) {
        // Negative durations clamp to 0, so the bar never gets a negative max.
        seekBar.setMax(Math.max(0, duration));
        // Skipped while dragging. A user-sourced update that already matches the bar is skipped
        // too: position 5000 with the bar at 5000 and fromUser true changes nothing, while
        // fromUser false always writes.
        if (!userSeeking && (!fromUser || position != seekBar.getProgress())) {
            seekBar.setProgress(position);
            elapsedView.setText(format(position));
        }
        durationView.setText(format(duration));
        // The button state follows the player itself, not the arguments; with no player, play is
        // shown.
        setPlaying(peer.player != null && peer.player.isPlaying());
    }

    // The player reached a state where it waits: shows play, or keeps pause when it will resume.
    public void onPlaybackEnded(boolean resume) {
        setPlaying(resume);
        if (!resume) {
            // When playback will not resume, the bar jumps to its end.
            seekBar.setProgress(seekBar.getMax());
        }
    }

    public void onError() {
        // Shows play and resets both the bar and the elapsed label to zero.
        setPlaying(false);
        seekBar.setProgress(0);
        elapsedView.setText(format(0));
    }

    public void setPlaying(boolean playing) {
        playButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        pauseButton.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    private static String format(int millis) {
        // Negative times show as zero, and milliseconds truncate to whole seconds: 65999 ms gives
        // 65 s, shown as 01:05.
        return DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(Math.max(0, millis)));
    }

    static FrameLayout.LayoutParams bottom() {
        // Full width (-1 is MATCH_PARENT), wrapped height, pinned to the bottom of a FrameLayout
        // parent.
        return new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
    }
}
