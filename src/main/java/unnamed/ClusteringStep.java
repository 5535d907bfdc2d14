package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// A step of the face clustering job on the loaded clusters. Kind 1 rebuilds them: clusters that
// share a face become one, each face appears once, empty clusters go; the result is saved back to
// the host's store and returned.
public final class ClusteringStep implements AsyncFunction {
    private final Object host;
    private final Object jobId;
    private final int kind;

    public ClusteringStep(Object host, Object jobId, int kind, Object marker) {
        this.host = host;
        this.jobId = jobId;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        if (this.kind != 1) {
            throw new IllegalStateException("ClusteringStep: unknown kind " + this.kind);
        }
        List<List<Long>> rebuilt = merge((List<List<Long>>) input);
        ((FaceClusterStore) ((FaceJobHost) this.host).storeOrExecutor).saveClusters(rebuilt);
        return Futures.immediateFuture(rebuilt);
    }

    // Union-find over face ids; clusters keep the order of their first face.
    private static List<List<Long>> merge(List<List<Long>> clusters) {
        Map<Long, Long> parent = new HashMap<>();
        for (List<Long> cluster : clusters) {
            Long root = null;
            for (Long face : cluster) {
                if (face == null) {
                    continue;
                }
                parent.putIfAbsent(face, face);
                if (root == null) {
                    root = find(parent, face);
                } else {
                    Long other = find(parent, face);
                    if (!other.equals(root)) {
                        parent.put(other, root);
                    }
                }
            }
        }
        Map<Long, List<Long>> groups = new LinkedHashMap<>();
        for (List<Long> cluster : clusters) {
            for (Long face : cluster) {
                if (face == null) {
                    continue;
                }
                List<Long> group = groups.computeIfAbsent(find(parent, face), k -> new ArrayList<>());
                if (!group.contains(face)) {
                    group.add(face);
                }
            }
        }
        return new ArrayList<>(groups.values());
    }

    private static Long find(Map<Long, Long> parent, Long face) {
        Long root = face;
        while (!parent.get(root).equals(root)) {
            root = parent.get(root);
        }
        // Path compression: point every face on the way straight at the root.
        Long node = face;
        while (!node.equals(root)) {
            Long next = parent.get(node);
            parent.put(node, root);
            node = next;
        }
        return root;
    }
}
