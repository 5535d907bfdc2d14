// Stand-in for the framework's activity reference: the activity, when there is one, and its parent reference.
package unnamed;

public final class ActivityReference {
    public final OptionalValue activity;
    public final Object parent;

    public ActivityReference(OptionalValue activity, Object parent) {
        this.activity = activity;
        this.parent = parent;
    }
}
