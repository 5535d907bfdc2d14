package unnamed;

import java.util.EnumMap;
import java.util.Map;

// The photo editor's state (preset, rotation) kept for the editing session: put stages a value,
// commit makes the staged values the state at once, get reads the state, reset drops the edits
// and clear ends the session.
public final class EditorStateStore {
    private final Map<EditorKeys, Object> state = new EnumMap<>(EditorKeys.class);
    private final Map<EditorKeys, Object> staged = new EnumMap<>(EditorKeys.class);

    public EditorStateStore() {
    }

    public synchronized void put(EditorKeys key, Object value) {
        staged.put(key, value);
    }

    public synchronized void commit() {
        state.putAll(staged);
        staged.clear();
    }

    public synchronized Object get(EditorKeys key) {
        return state.get(key);
    }

    // Drops the edits (the toolbar's reset); the session goes on from the original.
    public synchronized void reset() {
        clear();
    }

    public synchronized void clear() {
        state.clear();
        staged.clear();
    }
}
