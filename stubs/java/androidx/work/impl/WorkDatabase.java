// Stand-in for androidx WorkDatabase: the record of every enqueued job (id, unique name, state), kept in memory.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import unnamed.WorkState;

public final class WorkDatabase {
    private final Map<UUID, String> names = new LinkedHashMap<>();
    private final Map<UUID, WorkState> states = new LinkedHashMap<>();

    // The work-spec table (y() is its obfuscated accessor).
    public WorkDatabase y() {
        return this;
    }

    public synchronized void insert(UUID id, String uniqueName) {
        names.put(id, uniqueName);
        states.put(id, WorkState.ENQUEUED);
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
}
