package unnamed;

import java.util.function.Function;

// Opens a restore (kind 18): resets the restorer's cancel flag for the new run and passes the
// planned ids on.
public final class RestoreStep implements Function<Object, Object> {
    private final Object restorer;
    private final int kind;

    public RestoreStep(Object restorer, int kind) {
        this.restorer = restorer;
        this.kind = kind;
    }

    @Override
    public Object apply(Object plan) {
        ((TrashRestorer) restorer).cancelled.set(false);
        return ((QueryPlan) plan).ids;
    }
}
