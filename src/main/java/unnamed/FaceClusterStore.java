package unnamed;

import java.util.ArrayList;
import java.util.List;

// The face clusters of the device (each a list of face ids) for the clustering job: it loads
// them, saves the rebuilt ones and releases them when the job is done.
public final class FaceClusterStore {
    private final List<List<Long>> clusters = new ArrayList<>();
    private final List<Object> managers = new ArrayList<>();

    public synchronized ListenableFuture loadClusters() {
        List<List<Long>> copy = new ArrayList<>();
        for (List<Long> cluster : clusters) {
            copy.add(new ArrayList<>(cluster));
        }
        return Futures.immediateFuture(copy);
    }

    public synchronized void saveClusters(List<List<Long>> rebuilt) {
        clusters.clear();
        for (List<Long> cluster : rebuilt) {
            clusters.add(new ArrayList<>(cluster));
        }
    }

    // Drops the loaded clusters; the next load starts empty until clusters are saved again.
    public synchronized void release() {
        clusters.clear();
    }

    public synchronized void attach(Object manager) {
        if (!managers.contains(manager)) {
            managers.add(manager);
        }
    }

    public synchronized int managerCount() {
        return managers.size();
    }
}
