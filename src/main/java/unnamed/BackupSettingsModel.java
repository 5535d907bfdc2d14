/*
 * Bundles the collaborators of a settings screen into one object. The constructor stores each
 * passed collaborator in a final field, turns the two URL strings into Uri values, and builds a
 * BackupSettingsModelCallbacks bound to this model. The final fields stay fixed for the object's
 * life. The switch, entry and event-target fields start null and are filled in later by other
 * code.
 */
package unnamed;

import android.net.Uri;

import com.google.android.apps.photosgo.settings.LinkableSwitchPreference;

import j$.util.Optional;

public final class BackupSettingsModel {
    public final SettingsFragment settingsHost;
    public final BackupStatusSource backupStatusSource;
    /**
     * Raw Optional with no type argument, so the element type isn't checked and readers have to
     * cast its value; the same holds for optionalLabel and optionalFlag.
     */
    public final Optional optionalSource;
    public final BuildTypeFlags taskScheduler;
    public final BuildTypeFlags secondaryTaskScheduler;
    public final BuildTypeFlags tertiaryTaskScheduler;
    public final BuildTypeFlags quaternaryTaskScheduler;
    public final RegionDecoderPool storageSettings;
    public final ResourceHub cloudAccountSettings;
    /**
     * Package-private, unlike the other fields, so only classes in package unnamed can read it.
     */
    final String settingsKey;
    public final ProfileSource profileSource;
    public final ContextHolder settingsListener;
    public final PreferenceHelper preferenceHelper;
    public final Optional optionalLabel;
    public final Optional optionalFlag;
    public final Uri linkUri;
    public final Uri helpUri;
    public final ResourceRouter resourceRouter;
    public final String settingsTitle;
    public final FileLocator settingsArguments;
    public final DeviceCapabilities deviceCapabilities;
    public final ContextHolder settingsSupplier;
    public final ComponentProvider2 permissionChecker;
    public final ComponentHolder3 componentHolder;
    public final String accountName;
    /**
     * Not final and not set by the constructor: these stay null until some other code assigns
     * them, so any reader must allow for null before then.
     */
    public LinkableSwitchPreference linkableSwitch;
    public SettingsEntry primaryEntry;
    public SettingsEntry secondaryEntry;
    public SettingsEntry tertiaryEntry;
    // the logged elements of the screen's rows, made when the view is (see SettingsFragment)
    public EventTarget detailPreference;
    public EventTarget summaryPreference;
    public EventTarget statusPreference;
    
    public BackupSettingsModel(final SettingsFragment settingsFragment, final BackupStatusSource backupStatusSource, final Optional optional, final BuildTypeFlags taskScheduler, final BuildTypeFlags secondaryTaskScheduler, final BuildTypeFlags tertiaryTaskScheduler, final BuildTypeFlags quaternaryTaskScheduler, final RegionDecoderPool storageSettings, final ResourceHub cloudAccountSettings, final String accountName, final String settingsKey, final String linkUrl, final String helpUrl, final ProfileSource profileSource, final ContextHolder settingsListener, final PreferenceHelper preferenceHelper, final Optional optionalLabel, final Optional optionalFlag, final ResourceRouter resourceRouter, final String settingsTitle, final FileLocator settingsArguments, final DeviceCapabilities deviceCapabilities, final ContextHolder settingsSupplier, final ComponentProvider2 permissionChecker) {
        // Built before any other field is assigned and handed this, so the callbacks object
        // receives a model whose fields are all still null at that moment; it must not read them
        // during its own construction.
        this.componentHolder = new BackupSettingsModelCallbacks(this);
        this.settingsHost = settingsFragment;
        this.backupStatusSource = backupStatusSource;
        this.optionalSource = optional;
        this.taskScheduler = taskScheduler;
        this.storageSettings = storageSettings;
        this.cloudAccountSettings = cloudAccountSettings;
        this.accountName = accountName;
        this.profileSource = profileSource;
        this.settingsListener = settingsListener;
        this.preferenceHelper = preferenceHelper;
        this.optionalLabel = optionalLabel;
        this.secondaryTaskScheduler = secondaryTaskScheduler;
        this.optionalFlag = optionalFlag;
        this.tertiaryTaskScheduler = tertiaryTaskScheduler;
        this.quaternaryTaskScheduler= quaternaryTaskScheduler;
        this.settingsKey = settingsKey;
        // Uri.parse does not validate its input, so a malformed URL string is not rejected here; a
        // null string throws instead.
        this.linkUri = Uri.parse(linkUrl);
        this.helpUri = Uri.parse(helpUrl);
        this.resourceRouter = resourceRouter;
        this.settingsTitle = settingsTitle;
        this.settingsArguments = settingsArguments;
        this.deviceCapabilities = deviceCapabilities;
        this.settingsSupplier = settingsSupplier;
        this.permissionChecker = permissionChecker;
    }
}
