package unnamed;

import java.util.function.Function;

// Turns a failed boolean task into a plain "not done" (false), logged by step: 8 the task of a
// task-with-fallback, 5 the first task and 6 the fallback of a logged pair.
public final class ExceptionFallback implements Function<Throwable, Object> {
    private final int kind;

    public ExceptionFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Throwable error) {
        switch (kind) {
            case 5:
                Logger.warn(error, "Task failed; trying its fallback.");
                break;
            case 6:
                Logger.warn(error, "Fallback task failed.");
                break;
            default:
                Logger.log(error, "Task failed (step %d).", kind);
                break;
        }
        return Boolean.FALSE;
    }
}
