package unnamed;

import java.util.function.Function;

// Ends a trash cleanup run (kind 6): stores when the job ran in the host's metadata store
// (JobRunner 6, as the snapshot job's kind 3 does after its run) and passes the run's result on
// unchanged. The host's completion hub runs its callbacks after the run (ResourceHub.chain).
public final class DispatchingTransform implements Function {
    public final Object host;
    private final int kind;

    public DispatchingTransform(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        if (kind != 6) {
            throw new IllegalArgumentException("Unknown transform " + kind);
        }
        new JobRunner((TrashCleanupJobHost) host, 6).call();
        return result;
    }
}
