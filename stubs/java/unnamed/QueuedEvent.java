// Stand-in for the media player's ListenerSet queued event: delivers one event to a snapshot of listeners.
package unnamed;

import java.util.Set;

public final class QueuedEvent implements Runnable {
    private final Set listeners;
    private final int flag;
    private final Acceptor event;

    // kind is the index of the original lambda; 3 is the only one queued (deliver to each holder).
    public QueuedEvent(Set listeners, int flag, Acceptor event, int kind) {
        this.listeners = listeners;
        this.flag = flag;
        this.event = event;
    }

    @Override
    public void run() {
        for (Object holder : listeners) {
            ((ListenerHolder) holder).invoke(flag, event);
        }
    }
}
