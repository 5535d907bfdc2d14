/*
 * Hands out the VideoControlsPresenter held by the implementing object, through getPresenter2.
 */
package unnamed;

public interface HasVideoControlsPresenter {
  VideoControlsPresenter getPresenter2();
}
