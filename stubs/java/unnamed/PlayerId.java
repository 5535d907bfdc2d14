// Stand-in for the media player's PlayerId: names one player, and carries its metrics session.
package unnamed;

import android.media.metrics.LogSessionId;

public final class PlayerId {
    public static final PlayerId a = new PlayerId("");

    public final String b;
    private LogSessionId logSessionId;

    public PlayerId(String name) {
        this.b = name;
    }

    // setLogSessionId
    public synchronized void b(LogSessionId sessionId) {
        this.logSessionId = sessionId;
    }

    public synchronized LogSessionId getLogSessionId() {
        return logSessionId;
    }
}
