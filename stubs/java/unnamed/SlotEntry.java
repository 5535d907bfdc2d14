// Stand-in for one slot of a fixed-size buffer: a value and its state.
package unnamed;

public final class SlotEntry {
    public volatile Object value;
    public volatile SlotState state;

    public SlotEntry(Object value, SlotState state) {
        this.value = value;
        this.state = state;
    }

    public synchronized void fill(Object newValue) {
        value = newValue;
        state = SlotState.FILLED;
    }

    public synchronized Object take() {
        Object taken = value;
        value = null;
        state = SlotState.EMPTY;
        return taken;
    }
}
