package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The batch's clusters: candidate clusters joined along every selected pair whose similarity
 * reaches the threshold, in the order of their first cluster. The run is counted as the
 * clustering job's outcome (15 done, 16 failed). Inputs: the clusters, the selected pairs, the
 * threshold, the logger.
 */
public final class ClusterResultProducer extends AbstractProducesMethodProducer {
    private final Provider clustersProvider;
    private final Provider selectedProvider;
    private final Provider thresholdProvider;
    private final Provider loggerProvider;

    public ClusterResultProducer(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider clustersProvider,
            Provider selectedProvider, Provider thresholdProvider, Provider loggerProvider) {
        super(transformExecutor, new TransformKey(ClusterResultProducer.class), contextExecutor);
        this.clustersProvider = Producers.c(clustersProvider);
        this.selectedProvider = Producers.c(selectedProvider);
        this.thresholdProvider = Producers.c(thresholdProvider);
        this.loggerProvider = Producers.c(loggerProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture b(Object values) {
        List<Object> depVals = (List<Object>) values;
        List<List<Long>> clusters = (List<List<Long>>) depVals.get(0);
        double threshold = ((Number) depVals.get(2)).doubleValue();
        Map<Long, Integer> clusterOf = ClusterMergeProducer.membership(clusters);
        int[] parent = new int[clusters.size()];
        for (int i = 0; i < parent.length; i++) {
            parent[i] = i;
        }
        for (ClusterLabelProducer.FacePair pair : (List<ClusterLabelProducer.FacePair>) depVals.get(1)) {
            if (pair.similarity >= threshold) {
                int a = root(parent, clusterOf.get(pair.first));
                int b = root(parent, clusterOf.get(pair.second));
                // The earlier cluster stays the root, so merged clusters keep its place.
                parent[Math.max(a, b)] = Math.min(a, b);
            }
        }
        Map<Integer, List<Long>> merged = new LinkedHashMap<>();
        for (int i = 0; i < clusters.size(); i++) {
            merged.computeIfAbsent(root(parent, i), k -> new ArrayList<>()).addAll(clusters.get(i));
        }
        ListenableFuture result = Futures.immediateFuture(new ArrayList<>(merged.values()));
        ((AppComponents) depVals.get(3)).addCallbacks(result, 15, 16);
        return result;
    }

    private static int root(int[] parent, int i) {
        while (parent[i] != i) {
            parent[i] = parent[parent[i]];
            i = parent[i];
        }
        return i;
    }

    @Override
    protected final ListenableFuture c() {
        return Futures.D(clustersProvider.d(), selectedProvider.d(), thresholdProvider.d(), loggerProvider.d());
    }
}
