// Stand-in for Play Services' client event sender (the service can't be had here): each event is logged and handed over at once.
package unnamed;

import android.util.Log;

public final class LoggingEventClient implements EventClient {
    private static final String TAG = "ClientEvents";

    @Override
    public ListenableFuture f(EventSpec event) {
        Log.i(TAG, "Event " + event.code + ": " + event.payload);
        return Futures.immediateFuture(event);
    }
}
