/*
 * Exposes an AutoEnhanceController through getController.
 */
package unnamed;

public interface AutoEnhanceComponent {
    AutoEnhanceController getController();
}
