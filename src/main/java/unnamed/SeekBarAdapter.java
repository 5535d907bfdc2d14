/*
 * Seek bar listener shared by two targets, chosen by kind. Kind 0 drives a VideoController, and
 * any other value drives a SeekBarPreference. For video, a drag prepares playback and pauses it
 * through setInactive. Each user move seeks, and the drag's end resumes playback.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.preference.SeekBarPreference;

public final class SeekBarAdapter implements SeekBar.OnSeekBarChangeListener {
    final Object target;
    private final int kind;

    public SeekBarAdapter(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // For a non-zero kind, user moves go to k unless c is set and f is clear. Every other
        // change calls l with i plus b, so progress 3 with b 1 gives l(4).
        if (this.kind != 0) {
            if (z) {
                SeekBarPreference seekBarPreference = (SeekBarPreference) this.target;
                if (seekBarPreference.f || !seekBarPreference.c) {
                    seekBarPreference.k(seekBar);
                    return;
                }
            }
            SeekBarPreference seekBarPreference2 = (SeekBarPreference) this.target;
            seekBarPreference2.l(i + seekBarPreference2.b);
            return;
        }
        // Only user changes seek. Calling setProgress from code reports fromUser as false, so
        // progress updates pushed to the bar never trigger a seek back into the player.
        if (z) {
            VideoController videoController = (VideoController) this.target;
            videoController.prepare();
            videoController.seekTo(i);
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.kind;
        Object obj = this.target;
        if (i != 0) {
            ((SeekBarPreference) obj).c = true;
            return;
        }
        VideoController videoController = (VideoController) obj;
        videoController.prepare();
        videoController.setInactive(true);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.kind;
        Object obj = this.target;
        if (i != 0) {
            SeekBarPreference seekBarPreference = (SeekBarPreference) obj;
            seekBarPreference.c = false;
            if (seekBar.getProgress() + seekBarPreference.b != seekBarPreference.a) {
                seekBarPreference.k(seekBar);
                return;
            }
            return;
        }
        ((VideoController) obj).setInactive(false);
    }
}
