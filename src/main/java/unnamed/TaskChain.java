package unnamed;

// A database step's access to the store it queries.
public final class TaskChain {
    public final Object store;

    public TaskChain(CursorDb store) {
        this.store = store;
    }
}
