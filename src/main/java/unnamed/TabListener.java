/*
 * Declares one no-argument callback, onTabSelected, for implementers to act on.
 */
package unnamed;

public interface TabListener {
    void onTabSelected();
}
