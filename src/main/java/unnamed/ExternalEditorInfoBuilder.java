/*
 * Collects an outside editor's icon uri, package and activity through the chained setters h, g and
 * f, and e() builds the info from them.
 */
package unnamed;

import android.net.Uri;

// Builds an ExternalEditorInfo; every part is required.
public final class ExternalEditorInfoBuilder {
    private Uri iconUri;
    private String packageName;
    private String activityName;

    /**
     * The byte array argument is ignored.
     */
    public ExternalEditorInfoBuilder(byte[] unused) {
    }

    // icon URI
    public final ExternalEditorInfoBuilder h(Uri iconUri) {
        this.iconUri = iconUri;
        return this;
    }

    // package name
    public final ExternalEditorInfoBuilder g(String packageName) {
        this.packageName = packageName;
        return this;
    }

    // activity name
    public final ExternalEditorInfoBuilder f(String activityName) {
        this.activityName = activityName;
        return this;
    }

    public final ExternalEditorInfo e() {
        // A part that was never set, or was set to null, makes the build fail.
        if (iconUri == null || packageName == null || activityName == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new ExternalEditorInfo(iconUri, packageName, activityName);
    }
}
