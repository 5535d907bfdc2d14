/*
 * Immutable value built through newBuilder(). equals and hashCode both cover all seven fields, so
 * equal records hash alike.
 */
package unnamed;

// One stored row of the "at" table: an app activity entry with its title, kind, version and flags.
public final class FolderRecord {
    public final String activityClassName;
    public final String packageName;
    public final String title;
    public final int kind;
    public final long version;
    public final boolean hidden;
    public final boolean enabled;

    FolderRecord(String activityClassName, String packageName, String title, int kind, long version, boolean hidden, boolean enabled) {
        this.activityClassName = activityClassName;
        this.packageName = packageName;
        this.title = title;
        this.kind = kind;
        this.version = version;
        this.hidden = hidden;
        this.enabled = enabled;
    }

    public static FolderRecordBuilder newBuilder() {
        return new FolderRecordBuilder();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FolderRecord)) {
            return false;
        }
        FolderRecord r = (FolderRecord) o;
        // Calls equals on the other record's strings, which FolderRecordBuilder keeps non-null: it
        // rejects missing names and turns a null title into an empty one.
        return r.activityClassName.equals(activityClassName) && r.packageName.equals(packageName) && r.title.equals(title)
                && r.kind == kind && r.version == version && r.hidden == hidden && r.enabled == enabled;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the primitives and hashes the same fields that equals compares.
        return java.util.Objects.hash(activityClassName, packageName, title, kind, version, hidden, enabled);
    }
}
