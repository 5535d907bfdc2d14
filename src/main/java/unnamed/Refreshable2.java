/*
 * Declares one no-argument callback, onRefresh3, for implementers to act on.
 */
package unnamed;

public interface Refreshable2 {
    void onRefresh3();
}
