/*
 * Builds the candidate clusters by loading the stored clusters from the cluster store. Once that
 * future completes, it appends a single-face cluster for each embedded face not yet in any stored
 * cluster. Each cluster's position in the result is its index, which
 * ClusterMergeProducer.membership uses to map faces to clusters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * The candidate clusters of a batch: the store's clusters (lists of face ids), followed by one
 * cluster of its own for each face of the batch that no stored cluster holds yet.
 */
public final class ClusteringProducer extends AbstractProducesMethodProducer {
    private final Provider embeddingsProvider;
    private final Provider storeProvider;

    public ClusteringProducer(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider embeddingsProvider,
            Provider storeProvider) {
        super(transformExecutor, new TransformKey(ClusteringProducer.class), contextExecutor);
        this.embeddingsProvider = Producers.c(embeddingsProvider);
        this.storeProvider = Producers.c(storeProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture b(Object values) {
        List<Object> depVals = (List<Object>) values;
        Map<Long, float[]> embeddings = (Map<Long, float[]>) depVals.get(0);
        FaceClusterStore store = (FaceClusterStore) depVals.get(1);
        return Checks.transform(store.loadClusters(), (Function<List<List<Long>>, Object>) stored -> {
            // Stored clusters come first and keep their order, so their indices match the stored
            // order and new faces get the higher ones.
            List<List<Long>> clusters = new ArrayList<>(stored);
            Set<Long> known = new HashSet<>();
            for (List<Long> cluster : stored) {
                known.addAll(cluster);
            }
            for (Long face : embeddings.keySet()) {
                // add returns false for a face already held, so stored faces and repeats are
                // skipped. For example, stored [[1,2]] with faces 2, 5, 7 gives [[1,2],[5],[7]].
                if (known.add(face)) {
                    List<Long> single = new ArrayList<>();
                    single.add(face);
                    clusters.add(single);
                }
            }
            return clusters;
        }, DirectExecutor.INSTANCE);
    }

    @Override
    protected final ListenableFuture c() {
        return Futures.D(embeddingsProvider.d(), storeProvider.d());
    }
}
