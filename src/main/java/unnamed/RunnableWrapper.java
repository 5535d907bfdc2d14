package unnamed;

// A scheduled refresh bound to its scheduler: runs the refresh and completes with nothing.
public final class RunnableWrapper implements Runnable {
    public final Object owner;
    private final Runnable task;
    private final int kind;

    public RunnableWrapper(Object owner, Runnable task, int kind) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.task.run();
    }
}
