package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The face pairs that would join two different candidate clusters (pairs inside one cluster
 * change nothing), most similar first. Inputs: the clusters, the person table (read before any
 * merge is proposed), the pairs.
 */
public final class ClusterMergeProducer extends AbstractProducesMethodProducer {
    private final Provider clustersProvider;
    private final Provider hubProvider;
    private final Provider pairsProvider;

    public ClusterMergeProducer(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider clustersProvider,
            Provider hubProvider, Provider pairsProvider) {
        super(transformExecutor, new TransformKey(ClusterMergeProducer.class), contextExecutor);
        this.clustersProvider = Producers.c(clustersProvider);
        this.hubProvider = Producers.c(hubProvider);
        this.pairsProvider = Producers.c(pairsProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture b(Object values) {
        List<Object> depVals = (List<Object>) values;
        Map<Long, Integer> clusterOf = membership((List<List<Long>>) depVals.get(0));
        List<ClusterLabelProducer.FacePair> across = new ArrayList<>();
        for (ClusterLabelProducer.FacePair pair : (List<ClusterLabelProducer.FacePair>) depVals.get(2)) {
            if (!clusterOf.get(pair.first).equals(clusterOf.get(pair.second))) {
                across.add(pair);
            }
        }
        return Futures.immediateFuture(across);
    }

    // Face id -> index of the cluster that holds it.
    static Map<Long, Integer> membership(List<List<Long>> clusters) {
        Map<Long, Integer> clusterOf = new HashMap<>();
        for (int i = 0; i < clusters.size(); i++) {
            for (Long face : clusters.get(i)) {
                clusterOf.put(face, i);
            }
        }
        return clusterOf;
    }

    @Override
    protected final ListenableFuture c() {
        return Futures.D(clustersProvider.d(), hubProvider.d(), pairsProvider.d());
    }
}
