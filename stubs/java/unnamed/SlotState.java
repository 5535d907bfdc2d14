// Stand-in for a buffer slot's state (empty, holding a value, or given up).
package unnamed;

public enum SlotState {
    EMPTY,
    FILLED,
    CANCELLED
}
