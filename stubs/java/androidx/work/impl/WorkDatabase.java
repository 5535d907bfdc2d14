// Stand-in for androidx WorkDatabase: the record of every enqueued job (id, unique name, state, worker, data), kept in memory.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import unnamed.Item;
import unnamed.WorkData;
import unnamed.WorkState;
import unnamed.DependencyDao;
import unnamed.WorkSpecDao;

public final class WorkDatabase implements WorkSpecDao {
    private final Map<UUID, String> names = new LinkedHashMap<>();
    private final Map<UUID, WorkState> states = new LinkedHashMap<>();
    private final Map<UUID, Class<?>> workerClasses = new HashMap<>();
    private final Map<UUID, WorkData> inputs = new HashMap<>();
    private final Map<UUID, WorkData> outputs = new HashMap<>();
    private final Map<UUID, Long> enqueueTimes = new HashMap<>();
    private final Map<String, Object> progress = new HashMap<>();

    // The work-spec table (y() is its obfuscated accessor).
    public WorkDatabase y() {
        return this;
    }

    // The progress each running job reported, by work spec id.
    public final class ProgressTable {
        // Drops the progress a run reported.
        public void a(String workSpecId) {
            synchronized (WorkDatabase.this) {
                progress.remove(workSpecId);
            }
        }
    }

    // Which job waits on which: jobs here are not chained, so none waits and every job's
    // prerequisites are met.
    public final class DependencyTable implements DependencyDao {
        @Override
        public List<String> a(String workSpecId) {
            return Collections.emptyList();
        }

        @Override
        public boolean b(String workSpecId) {
            return true;
        }
    }

    private final ProgressTable progressTable = new ProgressTable();
    private final DependencyTable dependencyTable = new DependencyTable();

    // The progress table (x() is its obfuscated accessor).
    public ProgressTable x() {
        return progressTable;
    }

    public DependencyTable dependencies() {
        return dependencyTable;
    }

    public synchronized void insert(UUID id, String uniqueName) {
        names.put(id, uniqueName);
        states.put(id, WorkState.ENQUEUED);
        enqueueTimes.put(id, System.currentTimeMillis());
    }

    // A job with the worker class that runs it and its input.
    public synchronized void insert(UUID id, String uniqueName, Class<?> workerClass, WorkData input) {
        insert(id, uniqueName);
        workerClasses.put(id, workerClass);
        inputs.put(id, input);
    }

    public synchronized WorkState getState(UUID id) {
        return states.get(id);
    }

    public synchronized void setState(UUID id, WorkState state) {
        if (states.containsKey(id)) {
            states.put(id, state);
        }
    }

    // Ids (as strings) of the unfinished work with the given unique name.
    public synchronized List<String> i(String uniqueName) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<UUID, String> entry : names.entrySet()) {
            if (uniqueName.equals(entry.getValue()) && !states.get(entry.getKey()).isFinished()) {
                ids.add(entry.getKey().toString());
            }
        }
        return ids;
    }

    // Runs the work as one transaction: no other change to the records comes in between (runInTransaction).
    public synchronized <T> T e(Callable<T> work) {
        try {
            return work.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // The stored work spec of an id, or null when there is none.
    public synchronized Item getWorkSpec(String workSpecId) {
        UUID id = UUID.fromString(workSpecId);
        return states.containsKey(id) ? new Item(workSpecId, 0) : null;
    }

    // The tags of a job: its unique name, when it has one.
    public synchronized List<String> getTags(String workSpecId) {
        String name = names.get(UUID.fromString(workSpecId));
        return name == null ? Collections.emptyList() : Collections.singletonList(name);
    }

    public synchronized Class<?> workerClass(String workSpecId) {
        return workerClasses.get(UUID.fromString(workSpecId));
    }

    public synchronized WorkData input(String workSpecId) {
        WorkData input = inputs.get(UUID.fromString(workSpecId));
        return input != null ? input : WorkData.EMPTY;
    }

    public synchronized WorkData output(String workSpecId) {
        return outputs.get(UUID.fromString(workSpecId));
    }

    @Override
    public synchronized WorkState b(String workSpecId) {
        return states.get(UUID.fromString(workSpecId));
    }

    @Override
    public synchronized void z(WorkState state, String workSpecId) {
        setState(UUID.fromString(workSpecId), state);
    }

    @Override
    public synchronized void q(String workSpecId, WorkData output) {
        outputs.put(UUID.fromString(workSpecId), output);
    }

    @Override
    public synchronized void p(String workSpecId, long enqueueTime) {
        enqueueTimes.put(UUID.fromString(workSpecId), enqueueTime);
    }
}
