/*
 * Keeps only the cross-cluster face pairs that also appear in the stored-pair list, in the
 * cross-cluster list's order. c() waits for all four inputs, and b receives their values as a list
 * in that same order, so the indices read in b depend on the argument order in c().
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The merge candidates to decide on: pairs that join two clusters and whose faces are both still
 * stored, most similar first. Inputs: the clusters, the person table, the cross-cluster pairs, the
 * stored pairs.
 */
public final class ClusterSelectProducer extends AbstractProducesMethodProducer {
    private final Provider clustersProvider;
    private final Provider hubProvider;
    private final Provider acrossProvider;
    private final Provider storedProvider;

    public ClusterSelectProducer(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider clustersProvider,
            Provider hubProvider, Provider acrossProvider, Provider storedProvider) {
        super(transformExecutor, new TransformKey(ClusterSelectProducer.class), contextExecutor);
        this.clustersProvider = Producers.c(clustersProvider);
        this.hubProvider = Producers.c(hubProvider);
        this.acrossProvider = Producers.c(acrossProvider);
        this.storedProvider = Producers.c(storedProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture b(Object values) {
        List<Object> depVals = (List<Object>) values;
        // Copying the stored pairs into a hash set makes each membership check a lookup instead of
        // a scan of the list; a pair matches by FacePair's equals and hashCode.
        Set<ClusterLabelProducer.FacePair> stored = new HashSet<>((List<ClusterLabelProducer.FacePair>) depVals.get(3));
        List<ClusterLabelProducer.FacePair> selected = new ArrayList<>();
        for (ClusterLabelProducer.FacePair pair : (List<ClusterLabelProducer.FacePair>) depVals.get(2)) {
            if (stored.contains(pair)) {
                selected.add(pair);
            }
        }
        // An empty cross-cluster list, or no overlap with the stored pairs, gives an empty list
        // rather than a failure.
        return Futures.immediateFuture(selected);
    }

    @Override
    protected final ListenableFuture c() {
        return Futures.D(clustersProvider.d(), hubProvider.d(), acrossProvider.d(), storedProvider.d());
    }
}
