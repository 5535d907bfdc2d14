// Stand-in for the Play services TaskImpl: a task completed once with a result or an exception.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class TaskImpl extends TaskBase {
    // Listeners waiting for completion; flush runs each once on its executor.
    public static final class Listeners {
        private final ArrayDeque<Object[]> queue = new ArrayDeque<>();
        private boolean flushed;

        public synchronized void add(Executor executor, OnComplete listener) {
            queue.add(new Object[] {executor, listener});
        }

        public void flush(TaskBase task) {
            while (true) {
                Object[] entry;
                synchronized (this) {
                    flushed = true;
                    entry = queue.poll();
                }
                if (entry == null) {
                    return;
                }
                OnComplete listener = (OnComplete) entry[1];
                ((Executor) entry[0]).execute(() -> listener.onComplete(task));
            }
        }
    }

    public final Object lock = new Object();
    public final Listeners listeners = new Listeners();
    public boolean complete;
    public boolean canceled;
    public Exception failure;
    private Object result;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && failure == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (failure != null) {
                // A failed task throws a plain RuntimeException wrapping its failure in this stub,
                // unlike Play services, whose getResult throws RuntimeExecutionException, so code
                // that catches that type will not catch this one.
                throw new RuntimeException(failure);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return failure;
        }
    }

    @Override
    public TaskBase addListener(Executor executor, OnComplete listener) {
        listeners.add(executor, listener);
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        listeners.flush(this);
        return this;
    }

    public void completeWith(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        listeners.flush(this);
    }

    public void failWith(Exception error) {
        if (error == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            failure = error;
        }
        listeners.flush(this);
    }

    // The names the continuation runners use.
    public void setResult(Object value) {
        completeWith(value);
    }

    public void setException(Exception error) {
        failWith(error);
    }

    public void setCanceled() {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            canceled = true;
        }
        listeners.flush(this);
    }
}
