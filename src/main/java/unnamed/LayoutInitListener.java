/*
 * Callback that FastScrollLinearLayout invokes once on its component during construction.
 */
package unnamed;

public interface LayoutInitListener {
    void onInitialized();
}
