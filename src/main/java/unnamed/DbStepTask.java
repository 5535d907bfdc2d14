package unnamed;

// A database step that runs the given work on the step's input (kind 6): a DbStep is invoked, a
// Function applied.
public final class DbStepTask implements DbStep {
    private final Object work;
    private final int kind;

    public DbStepTask(Object work, int kind, float[] marker) {
        this.work = work;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (work instanceof DbStep) {
            return ((DbStep) work).invoke(argument);
        }
        return ((java.util.function.Function) work).apply(argument);
    }
}
