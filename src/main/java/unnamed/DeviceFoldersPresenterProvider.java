/*
 * A provider interface that returns the DeviceFoldersPresenter.
 */
package unnamed;

public interface DeviceFoldersPresenterProvider {
    DeviceFoldersPresenter getPresenter();
}
