package unnamed;

import android.content.ContentValues;

import java.util.Objects;

// One row of the share-target app table (at): an activity of an installed app with its label,
// launch count, rank and enabled/visible flags.
public final class PendingRecord {
    public final String className;
    public final String packageName;
    public final String label;
    public final long count;
    public final int rank;
    public final boolean enabled;
    public final boolean visible;
    // the activity class name is the row key; callers read it under these names too
    public final String activityClassName;
    public final String key;
    public final String id;
    // the names AppFilter reads the visible and enabled flags under
    public final boolean hidden;
    public final boolean granted;

    public PendingRecord(String className, String packageName, String label, long count, int rank, boolean enabled,
            boolean visible) {
        this.className = className;
        this.packageName = packageName;
        this.label = label;
        this.count = count;
        this.rank = rank;
        this.enabled = enabled;
        this.visible = visible;
        this.activityClassName = className;
        this.key = className;
        this.id = className;
        this.hidden = visible;
        this.granted = enabled;
    }

    public static PendingRecordBuilder newBuilder() {
        return new PendingRecordBuilder();
    }

    // The row as the at table stores it: activity_class_name, package_name, a label, b count, c rank.
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("activity_class_name", className);
        values.put("package_name", packageName);
        values.put("a", label);
        values.put("b", count);
        values.put("c", rank);
        return values;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PendingRecord)) {
            return false;
        }
        PendingRecord r = (PendingRecord) o;
        return Objects.equals(className, r.className) && Objects.equals(packageName, r.packageName)
                && Objects.equals(label, r.label) && count == r.count && rank == r.rank && enabled == r.enabled
                && visible == r.visible;
    }

    @Override
    public int hashCode() {
        return Objects.hash(className, packageName, label, count, rank, enabled, visible);
    }
}
