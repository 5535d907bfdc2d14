// Stand-in for the framework's activity holder: the activity that intents are started from.
package unnamed;

public final class ActivityHolder {
    public final Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }
}
