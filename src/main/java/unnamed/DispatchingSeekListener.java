/*
 * Wraps a seek bar listener and passes every callback to the delegate; a trace span is opened when
 * a touch starts and covers the drag until the touch stops.
 */
package unnamed;

import android.widget.SeekBar;

// Passes seek bar changes on, each user drag traced under the interaction logger.
public final class DispatchingSeekListener implements SeekBar.OnSeekBarChangeListener {
    private final SeekBar.OnSeekBarChangeListener delegate;
    private final EventCoordinator dispatcher;
    private TraceSpan dragSpan;

    public DispatchingSeekListener(SeekBar.OnSeekBarChangeListener delegate, EventCoordinator dispatcher) {
        this.delegate = delegate;
        this.dispatcher = dispatcher;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        delegate.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The span is opened before the delegate runs, so the delegate's start work is traced too.
        dragSpan = dispatcher.startSpan(177, "seek video");
        delegate.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The finally block closes the span even if the delegate throws; setting the field to null
        // makes a stop with no prior start, or a repeated stop, do nothing.
        try {
            delegate.onStopTrackingTouch(seekBar);
        } finally {
            if (dragSpan != null) {
                dragSpan.close();
                dragSpan = null;
            }
        }
    }
}
