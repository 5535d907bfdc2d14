/*
 * Wraps a seek bar listener and passes every callback through unchanged, with one addition: at
 * drag start it logs an event against the seek bar through the ProgressControls' controller before
 * delegating.
 */
package unnamed;

import android.widget.SeekBar;

final class SeekBarListenerWrapper implements SeekBar.OnSeekBarChangeListener {
    final SeekBar.OnSeekBarChangeListener delegate;
    final ProgressControls progressControls;

    public SeekBarListenerWrapper(ProgressControls progressControls, SeekBar.OnSeekBarChangeListener seekBarChangeListener) {
        this.delegate = seekBarChangeListener;
        this.progressControls = progressControls;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        this.delegate.onProgressChanged(seekBar, i, z);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        ((ResourceHub) this.progressControls.controller).logEvent(EventFactory.create(), seekBar);
        this.delegate.onStartTrackingTouch(seekBar);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.delegate.onStopTrackingTouch(seekBar);
    }
}
