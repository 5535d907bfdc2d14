/*
 * Receives scrubber press and release; NO_OP is ScrubberController's default.
 */
package unnamed;

public interface ScrubberTouchListener {
    ScrubberTouchListener NO_OP = new NoOpTouchListener();

    void onScrubberReleased();

    void onScrubberTouched();
}
