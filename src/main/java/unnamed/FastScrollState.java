/*
 * Fast-scroll states: hidden, content scrolling, idle, or scrubber dragged.
 */
package unnamed;

public enum FastScrollState {
    INVISIBLE,

    SCROLLING,
    IDLE,

    DRAGGED
}
