/*
 * Position listener that ignores every update; backs ScrubberPositionListener.NO_OP.
 */
package unnamed;

public final class NoOpPositionListener implements ScrubberPositionListener {
    @Override
    public final void onPositionChanged(int position) {
    }
}
