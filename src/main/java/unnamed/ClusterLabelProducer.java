/*
 * Turns a map from face id to embedding into scored FacePair objects and returns them as an
 * already completed future. c builds the step's input from embeddingsProvider alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every pair of faces in a batch with the cosine similarity of their (unit) embeddings, most
 * similar first.
 */
public final class ClusterLabelProducer extends AbstractProducesMethodProducer {
    private final Provider embeddingsProvider;

    public ClusterLabelProducer(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider embeddingsProvider) {
        // The transform executor goes first and the context executor last, the reverse of this
        // constructor's parameter order.
        super(transformExecutor, new TransformKey(ClusterLabelProducer.class), contextExecutor);
        this.embeddingsProvider = Producers.c(embeddingsProvider);
    }

    // Two faces and how alike they are (1 is the same direction).
    public static final class FacePair {
        public final long first;
        public final long second;
        public final double similarity;

        FacePair(long first, long second, double similarity) {
            this.first = first;
            this.second = second;
            this.similarity = similarity;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture b(Object values) {
        // Element 0 of the input list holds the map from face id to embedding.
        Map<Long, float[]> embeddings = (Map<Long, float[]>) ((List<Object>) values).get(0);
        List<Map.Entry<Long, float[]>> faces = new ArrayList<>(embeddings.entrySet());
        List<FacePair> pairs = new ArrayList<>();
        // j starts at i + 1, so each unordered pair appears once and no face is paired with
        // itself. For example, 4 faces give 6 pairs, and 0 or 1 face gives an empty list.
        for (int i = 0; i < faces.size(); i++) {
            for (int j = i + 1; j < faces.size(); j++) {
                float[] a = faces.get(i).getValue();
                float[] b = faces.get(j).getValue();
                double dot = 0;
                // Vectors of unequal length are compared only over the shorter one. For a = {0.6,
                // 0.8} and b = {1, 0}, the score is 0.6.
                for (int k = 0; k < Math.min(a.length, b.length); k++) {
                    dot += a[k] * b[k];
                }
                pairs.add(new FacePair(faces.get(i).getKey(), faces.get(j).getKey(), dot));
            }
        }
        // Comparing y to x sorts in descending order.
        pairs.sort((x, y) -> Double.compare(y.similarity, x.similarity));
        return Futures.immediateFuture(pairs);
    }

    @Override
    protected final ListenableFuture c() {
        return Futures.D(embeddingsProvider.d());
    }
}
