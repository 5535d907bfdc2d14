package unnamed;

// The app identity that a logged event carries (package and version), made by ExtrasFactory.
public class ClientExtras {
    public final String packageName;
    public final String versionName;

    public ClientExtras(String packageName, String versionName) {
        this.packageName = packageName;
        this.versionName = versionName;
    }
}
