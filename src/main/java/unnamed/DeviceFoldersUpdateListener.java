/*
 * A callback interface with a single method, onUpdate, that takes no arguments.
 */
package unnamed;

public interface DeviceFoldersUpdateListener {
    void onUpdate();
}
