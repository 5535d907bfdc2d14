package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * The faces of one clustering batch as unit-length embeddings by face id, in batch order. Faces
 * without an id or an embedding are left out. The work runs on the batch's scoped service and is
 * dropped (cancelled) when its host is gone. Inputs: the scoped service, the faces, the stored
 * people (read first).
 */
public final class ClusterSourceProducer extends AbstractProducesMethodProducer {
    private final Provider serviceProvider;
    private final Provider facesProvider;
    private final Provider peopleProvider;

    public ClusterSourceProducer(ExecutorScope contextExecutor, ExecutorScope transformExecutor, Provider serviceProvider,
            Provider facesProvider, Provider peopleProvider) {
        super(transformExecutor, new TransformKey(ClusterSourceProducer.class), contextExecutor);
        this.serviceProvider = Producers.c(serviceProvider);
        this.facesProvider = Producers.c(facesProvider);
        this.peopleProvider = Producers.c(peopleProvider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture b(Object values) {
        List<Object> depVals = (List<Object>) values;
        ScopedService service = (ScopedService) depVals.get(0);
        Iterable<VideoClip> faces = (Iterable<VideoClip>) depVals.get(1);
        PendingFuture result = PendingFuture.create();
        boolean started = service.execute("FaceClusteringSource", () -> {
            try {
                result.set(embeddings(faces));
            } catch (RuntimeException e) {
                result.setException(e);
            }
        });
        if (!started) {
            result.setException(new CancellationException("Face clustering host is gone"));
        }
        return result;
    }

    static Map<Long, float[]> embeddings(Iterable<VideoClip> faces) {
        Map<Long, float[]> byId = new LinkedHashMap<>();
        for (VideoClip face : faces) {
            if (face.sourceId.isPresent() && face.thumbnailBytes != null && face.thumbnailBytes.length >= 4) {
                byId.put((Long) face.sourceId.get(), unit(face.thumbnailBytes));
            }
        }
        return byId;
    }

    // The embedding is stored as little-endian floats.
    private static float[] unit(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        float[] vector = new float[bytes.length / 4];
        double norm = 0;
        for (int i = 0; i < vector.length; i++) {
            vector[i] = buffer.getFloat();
            norm += vector[i] * vector[i];
        }
        if (norm > 0) {
            float scale = (float) (1 / Math.sqrt(norm));
            for (int i = 0; i < vector.length; i++) {
                vector[i] *= scale;
            }
        }
        return vector;
    }

    @Override
    protected final ListenableFuture c() {
        return Futures.D(serviceProvider.d(), facesProvider.d(), peopleProvider.d());
    }
}
