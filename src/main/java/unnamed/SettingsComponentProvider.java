/*
 * Lets an object supply the SettingsActivityComponent.
 */
package unnamed;

public interface SettingsComponentProvider {
    SettingsActivityComponent getSettingsActivityComponent();
}
