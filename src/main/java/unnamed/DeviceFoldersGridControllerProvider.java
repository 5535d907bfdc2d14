/*
 * A provider interface that returns the DeviceFoldersGridController.
 */
package unnamed;

public interface DeviceFoldersGridControllerProvider {
    DeviceFoldersGridController getGridController();
}
