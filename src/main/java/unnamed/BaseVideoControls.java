package unnamed;

/**
 * Subclasses report through isControlsVisible whether their controls are currently shown.
 */
public abstract class BaseVideoControls extends MediaUtils implements ValueMarker {

  public abstract boolean isControlsVisible();
}
