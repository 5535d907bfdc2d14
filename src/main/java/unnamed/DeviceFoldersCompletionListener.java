/*
 * A callback interface with a single method, onCompleted, that takes no arguments.
 */
package unnamed;

public interface DeviceFoldersCompletionListener {
    void onCompleted();
}
