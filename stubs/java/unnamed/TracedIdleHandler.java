// Stand-in for the framework's traced idle handler: runs the handler with the span that was current when it was made.
package unnamed;

import android.os.MessageQueue;

public final class TracedIdleHandler implements MessageQueue.IdleHandler {
    private final TraceContext context;
    private final MessageQueue.IdleHandler delegate;

    public TracedIdleHandler(TraceContext context, MessageQueue.IdleHandler delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public boolean queueIdle() {
        boolean[] keep = new boolean[1];
        context.run(() -> keep[0] = delegate.queueIdle());
        return keep[0];
    }
}
