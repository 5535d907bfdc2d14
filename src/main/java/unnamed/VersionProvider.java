package unnamed;

// The app version reported with uploads.
public interface VersionProvider {
    String currentVersion();
}
