package unnamed;

// Runs a database-style step as an async function (kind 16): the step's future is the result.
public final class AsyncStepAdapter implements AsyncFunction<Object, Object> {
    private final DbStep step;
    private final int kind;

    public AsyncStepAdapter(DbStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return (ListenableFuture<Object>) step.invoke(input);
    }
}
