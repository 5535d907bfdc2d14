package unnamed;

import java.util.function.Function;

// Ends a face-clustering batch (kind 12): the batch job only needs to know it finished.
public final class ClusteringResultMapper implements Function<Object, Object> {
    private final int kind;

    public ClusteringResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object clusteringResult) {
        return Boolean.TRUE;
    }
}
