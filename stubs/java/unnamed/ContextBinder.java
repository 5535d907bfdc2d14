// Stand-in for the media player's DefaultTrackSelector: a track selector holding its parameters under a lock.
package unnamed;

import android.content.Context;

public final class ContextBinder extends TrackSelector {
    public final Object lock = new Object();
    // Null when built without a Context; then audio channel constraints cannot be applied.
    public final Context context;
    public SelectorParameters parameters;

    public ContextBinder(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        this.parameters = SelectorParameters.DEFAULT;
    }

    public SelectorParameters getParameters() {
        synchronized (lock) {
            return parameters;
        }
    }
}
