package unnamed;

import java.util.concurrent.Callable;

// Runs when an operation of the queue has finished: releases its queue entry.
public final class QueueEntryReleaser implements Callable {
    private final int kind;
    private final Object queue;
    private final Object type;

    public QueueEntryReleaser(Object queue, Object type, int kind, byte[] marker) {
        this.kind = kind;
        this.queue = queue;
        this.type = type;
    }

    @Override
    public Object call() {
        // kind 3: the operation queue's entry of this type
        ((OperationQueue) this.queue).release(this.type);
        return null;
    }
}
