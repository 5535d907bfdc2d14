/*
 * Receives the scrubber's new top after a drag move; NO_OP is ScrubberController's default.
 */
package unnamed;

public interface ScrubberPositionListener {
    ScrubberPositionListener NO_OP = new NoOpPositionListener();

    void onPositionChanged(int position);
}
