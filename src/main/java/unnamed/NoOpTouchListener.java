/*
 * Touch listener whose touched and released callbacks do nothing; it backs
 * ScrubberTouchListener.NO_OP.
 */
package unnamed;

final class NoOpTouchListener implements ScrubberTouchListener {
    @Override
    public final void onScrubberReleased() {
    }

    @Override
    public final void onScrubberTouched() {
    }

    public NoOpTouchListener() {
    }
}
