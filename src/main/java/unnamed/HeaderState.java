package unnamed;

// A per-photo state the grid shows on a tile (e.g. its backup progress), keyed by the photo's local key.
public final class HeaderState {
    public final int state;

    public HeaderState(int state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HeaderState && ((HeaderState) o).state == state;
    }

    @Override
    public int hashCode() {
        return state;
    }
}
