/*
 * Supplies a ScrubberController through a single getter.
 */
package unnamed;

public interface ScrubberControllerHolder {
    ScrubberController getScrubberController();
}
