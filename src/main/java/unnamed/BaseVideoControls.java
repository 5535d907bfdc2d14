/*
 * Abstract record that is a UI event and reports whether the video controls are visible.
 */
package unnamed;

public abstract class BaseVideoControls extends AbstractRecord implements UiEvent {

  public abstract boolean isControlsVisible();
}
