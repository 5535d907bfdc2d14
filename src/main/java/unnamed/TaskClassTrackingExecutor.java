/*
 * Wraps a scheduled executor so that tasks passed to execute or to the one-shot schedule methods
 * are tagged first. A ContextChecker is made from the task's class, the config and the host
 * settings, then recorded with the TaskRecorder, and the task is wrapped before it reaches the
 * delegate. The submit calls route through the base class into execute, with a thread-local
 * carrying the submitted task's class. That way the tag names this class rather than the command
 * execute receives. Fixed-rate and fixed-delay scheduling are refused, and shutdown and
 * termination calls go straight to the delegate.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TaskClassTrackingExecutor extends ListeningExecutorBase implements AutoCloseable, ListeningScheduledExecutorService {
    // Carries the original task class from submit() to the execute() call it makes.
    private static final ThreadLocal submittedTaskClass = new ThreadLocal();
    private final ListeningScheduledExecutorService delegate;
    private final ExecutorConfig config;
    private final HostSettings taskContext;
    private final TaskRecorder recorder;

    public TaskClassTrackingExecutor(ListeningScheduledExecutorService delegate, ExecutorConfig config, HostSettings taskContext, HostScheduler recorder) {
        this.delegate = delegate;
        this.config = config;
        this.taskContext = taskContext;
        // Every host scheduler records the tasks run for its host (HostSchedulers makes TaskRecorders).
        this.recorder = (TaskRecorder) recorder;
    }

    /**
     * Builds the tracker from the task's class and records it before the task is wrapped, so the
     * recorder holds it even if scheduling later fails.
     */
    private ContextChecker createTracker(Class taskClass) {
        TaskRecorder recorderInstance = this.recorder;
        ContextChecker trackerContext = ContextChecker.create(taskClass, this.config, this.taskContext);
        recorderInstance.record(trackerContext);
        return trackerContext;
    }

    @Override
    public ListenableScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
        ContextChecker trackerContext = createTracker(command.getClass());
        TaskRecorder recorderInstance = this.recorder;
        TrackedRunnable wrappedCommand = new TrackedRunnable(trackerContext, recorderInstance, command, 8);
        return delegate.schedule(wrappedCommand, delay, unit);
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public ListenableScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        ContextChecker trackerContext = createTracker(callable.getClass());
        TaskRecorder recorderInstance = this.recorder;
        // Callables get a UriResolveTask wrapper instead of a TrackedRunnable, built from the same
        // tracker and recorder.
        UriResolveTask wrappedCallable = new UriResolveTask((Object)trackerContext, (Object)recorderInstance, (Object)callable, 12, (byte[])null);
        return delegate.schedule(wrappedCallable, delay, unit);
    }

    @Override
    public ListenableScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Periodic scheduling is rejected outright rather than tracked.
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
        ExecutorSupport.close(this);
    }

    @Override
    public ListenableScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ListenableFuture submit(Runnable task) {
        ThreadLocal holder = submittedTaskClass;
        // Set before super.submit so that the execute call it makes tags the tracker with the
        // task's class rather than whatever command execute is handed.
        holder.set(task.getClass());
        ListenableFuture result;
        try {
            result = super.submit(task);
        } catch (Throwable throwable) {
            submittedTaskClass.remove();
            throw throwable;
        }
        submittedTaskClass.remove();
        return result;
    }

    @Override
    public ListenableFuture submit(Callable callable) {
        ThreadLocal holder = submittedTaskClass;
        holder.set(callable.getClass());
        ListenableFuture result;
        try {
            result = super.submit(callable);
        } catch (Throwable throwable) {
            submittedTaskClass.remove();
            throw throwable;
        }
        submittedTaskClass.remove();
        return result;
    }

    @Override
    public ListenableFuture submit(Runnable task, Object result) {
        ThreadLocal holder = submittedTaskClass;
        holder.set(task.getClass());
        ListenableFuture value;
        try {
            value = super.submit(task, result);
        } catch (Throwable throwable) {
            submittedTaskClass.remove();
            throw throwable;
        }
        submittedTaskClass.remove();
        return value;
    }

    @Override
    public void execute(Runnable command) {
        ThreadLocal holder = submittedTaskClass;
        // Read and cleared at once, so only the first execute after a submit uses the stored
        // class. A direct execute call finds null and falls back to the command's own class.
        Class type = (Class)holder.get();
        holder.remove();
        if (type == null) {
            type = command.getClass();
        }
        ExecutorConfig executorConfig = this.config;
        HostSettings taskKey = this.taskContext;
        TaskRecorder recorderInstance = this.recorder;
        ContextChecker trackerContext = ContextChecker.create(type, executorConfig, taskKey);
        recorderInstance.record(trackerContext);
        // Recording happens before the hand-off, so the tracker is on record even if the delegate
        // rejects the command.
        delegate.execute(new TrackedRunnable(trackerContext, recorderInstance, command, 8));
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List shutdownNow() {
        return delegate.shutdownNow();
    }
}
