package unnamed;

// Restores media from the trash for a selection screen: media that the system trashed go back
// through the system trasher (value) when the system trash is enabled (featureFlags); the rest are
// handed to the screen (host) to restore from the app's own trash.
public final class RestoreManager {
    public final Object host;
    public final Object value;
    public final Object featureFlags;

    public RestoreManager(Fragment host, SystemTrasher systemTrasher, BuildTypeFlags featureFlags) {
        this.host = host;
        this.value = systemTrasher;
        this.featureFlags = featureFlags;
    }
}
