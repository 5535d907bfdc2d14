/*
 * Exposes a BackupSettingsModel through a single getter, getModel.
 */
package unnamed;

public interface BackupSettingsModelHolder
{
    BackupSettingsModel getModel();
}
