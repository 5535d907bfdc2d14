/*
 * Content scroll states; FastScrollController dispatches on their ordinals, so order matters.
 */
package unnamed;

public enum ContentState {
    SCROLLED,
    IDLE
}
