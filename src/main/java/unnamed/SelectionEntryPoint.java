/*
 * Single injection hook that SelectionViewBase calls once on its component.
 */
package unnamed;

public interface SelectionEntryPoint {
    void injectSelection();
}
