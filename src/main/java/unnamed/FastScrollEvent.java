/*
 * Inputs that drive fast-scroll state: content, scrubber and hide events.
 */
package unnamed;

public enum FastScrollEvent {
    CONTENT_SCROLLED,
    CONTENT_STILL,

    SCRUBBER_TOUCHED,
    SCRUBBER_DRAGGED,
    SCRUBBER_RELEASED,

    HIDE_FAST_SCROLL
}
