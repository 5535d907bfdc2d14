/*
 * Gathers the seven record values through chained setters and builds a FolderRecord. Unset numbers
 * and flags stay 0 or false, while both names must be given.
 */
package unnamed;

// Builds a FolderRecord from a cursor row; the names are required.
public final class FolderRecordBuilder {
    private String activityClassName;
    private String packageName;
    /**
     * Starts empty, and setTitle maps null to empty, so a built record never holds a null title.
     */
    private String title = "";
    private int kind;
    private long version;
    private boolean hidden;
    private boolean enabled;

    FolderRecordBuilder() {
    }

    /**
     * Accepts null; the check waits until build.
     */
    public final FolderRecordBuilder setActivityClassName(String activityClassName) {
        this.activityClassName = activityClassName;
        return this;
    }

    public final FolderRecordBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public final FolderRecordBuilder setTitle(String title) {
        this.title = title == null ? "" : title;
        return this;
    }

    public final FolderRecordBuilder setKind(int kind) {
        this.kind = kind;
        return this;
    }

    public final FolderRecordBuilder setVersion(long version) {
        this.version = version;
        return this;
    }

    public final FolderRecordBuilder setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public final FolderRecordBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final FolderRecord build() {
        // Null names pass the setters and fail only here; for example, setting just packageName
        // throws IllegalStateException.
        if (activityClassName == null || packageName == null) {
            throw new IllegalStateException("Missing required properties: activityClassName, packageName");
        }
        return new FolderRecord(activityClassName, packageName, title, kind, version, hidden, enabled);
    }
}
