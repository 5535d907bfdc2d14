/*
 * Drops the face pairs whose two faces are not both found in the face table. b gathers every face
 * id the pairs mention, queries the table once for all of them, and filters the pairs when that
 * query's future completes. c() fixes the order of the inputs that b reads by index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * The batch's face pairs whose two faces are both still in the face table (read back by id),
 * in the same order (most similar first). Inputs: the clusters, the face table, the pairs.
 */
public final class ClusterSortProducer extends AbstractProducesMethodProducer {
    private final Provider clustersProvider;
    private final Provider faceStoreProvider;
    private final Provider pairsProvider;

    public ClusterSortProducer(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider clustersProvider,
            Provider faceStoreProvider, Provider pairsProvider) {
        super(transformExecutor, new TransformKey(ClusterSortProducer.class), contextExecutor);
        this.clustersProvider = Producers.c(clustersProvider);
        this.faceStoreProvider = Producers.c(faceStoreProvider);
        this.pairsProvider = Producers.c(pairsProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture b(Object values) {
        List<Object> depVals = (List<Object>) values;
        FilterQueryHelper faceStore = (FilterQueryHelper) depVals.get(1);
        List<ClusterLabelProducer.FacePair> pairs = (List<ClusterLabelProducer.FacePair>) depVals.get(2);
        // A linked set sends each id once, in first-seen order: pairs (1,2) and (2,3) query ids 1,
        // 2, 3.
        Set<Long> ids = new LinkedHashSet<>();
        for (ClusterLabelProducer.FacePair pair : pairs) {
            ids.add(pair.first);
            ids.add(pair.second);
        }
        // The filter runs directly on the thread that completes the query. If the table returns
        // keys 1 and 2 only, the example keeps (1,2) and drops (2,3); an empty pair list queries
        // no ids and yields an empty list.
        return Checks.transform(faceStore.queryFilters(ids), (Function<Map, Object>) stored -> {
            List<ClusterLabelProducer.FacePair> kept = new ArrayList<>();
            for (ClusterLabelProducer.FacePair pair : pairs) {
                if (stored.containsKey(pair.first) && stored.containsKey(pair.second)) {
                    kept.add(pair);
                }
            }
            return kept;
        }, DirectExecutor.INSTANCE);
    }

    @Override
    protected final ListenableFuture c() {
        return Futures.D(clustersProvider.d(), faceStoreProvider.d(), pairsProvider.d());
    }
}
