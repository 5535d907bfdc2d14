package unnamed;

import java.util.function.Function;

// Ends a trash cleanup run: runs the callbacks queued on the host's completion hub and passes the
// run's result on unchanged.
public final class DispatchingTransform implements Function {
    public final Object host;

    public DispatchingTransform(Object host, int kind) {
        this.host = host;
    }

    @Override
    public Object apply(Object result) {
        ((TrashCleanupJobHost) host).completionHub.runAll();
        return result;
    }
}
