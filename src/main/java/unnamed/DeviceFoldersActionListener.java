/*
 * A callback interface with a single method, onAction, that takes no arguments.
 */
package unnamed;

public interface DeviceFoldersActionListener {
    void onAction();
}
