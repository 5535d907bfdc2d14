// Stand-in for the media player's DefaultBandwidthMeter.getSingletonInstance: one bandwidth meter per process.
package unnamed;

import android.content.Context;

public final class ContextResolver {
    private static ContextResolver instance;

    public final Context context;

    private ContextResolver(Context context) {
        this.context = context;
    }

    public static synchronized ContextResolver resolve(Context context) {
        if (instance == null) {
            instance = new ContextResolver(context.getApplicationContext());
        }
        return instance;
    }
}
