// Stand-in for a proto event logger: writes the event code and message to android.util.Log (no server).
package unnamed;

import android.util.Log;

public class JonLogger {
    public final void log(int eventCode, MessageBuilder event) {
        Log.i(Logger.TAG, "event " + eventCode + ": " + event.build());
    }
}
