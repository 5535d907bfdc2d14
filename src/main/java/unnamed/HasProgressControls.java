/*
 * Hands out the ProgressControls instance held by the implementing object.
 */
package unnamed;

public interface HasProgressControls {
  ProgressControls getProgressControls();
}
