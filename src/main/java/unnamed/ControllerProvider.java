/*
 * Supplies a BackgroundJobController to any code holding an implementation.
 */
package unnamed;

public interface ControllerProvider {
    BackgroundJobController getController();
}
