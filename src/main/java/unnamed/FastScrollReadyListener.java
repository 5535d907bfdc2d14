/*
 * Callback that FastScrollFrameLayout invokes once on its component during construction.
 */
package unnamed;

public interface FastScrollReadyListener {
    void onFastScrollReady();
}
