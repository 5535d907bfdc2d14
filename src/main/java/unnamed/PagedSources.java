/*
 * Serialises tasks over another executor. execute queues the task and, when no drain is in flight,
 * submits a single drain to the delegate, which runs the queued tasks in order until the queue is
 * empty.
 */
package unnamed;

import java.util.ArrayDeque;

// Wraps a paged source so that its loads run one at a time, in the order submitted.
public final class PagedSources {
    private PagedSources() {
    }

    public static PagedSource wrap(PagedSource source) {
        return new Sequential(source);
    }

    private static final class Sequential implements PagedSource {
        private final PagedSource delegate;
        private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
        /**
         * True while a drain is submitted or running; guarded by queue.
         */
        private boolean running;

        Sequential(PagedSource delegate) {
            this.delegate = delegate;
        }

        @Override
        public void execute(Runnable task) {
            synchronized (queue) {
                queue.add(task);
                if (running) {
                    return;
                }
                running = true;
            }
            // Submitted outside the lock, so the delegate's execute never runs while queue is
            // held.
            delegate.execute(this::drain);
        }

        private void drain() {
            while (true) {
                Runnable next;
                synchronized (queue) {
                    next = queue.poll();
                    // running is cleared under the same lock as the empty poll, so a task added
                    // right after submits a new drain.
                    if (next == null) {
                        running = false;
                        return;
                    }
                }
                try {
                    next.run();
                } catch (RuntimeException e) {
                    // A task that throws hands the rest of the queue to a fresh drain before the
                    // exception propagates, so running stays true and later tasks still run.
                    delegate.execute(this::drain);
                    throw e;
                }
            }
        }
    }
}
