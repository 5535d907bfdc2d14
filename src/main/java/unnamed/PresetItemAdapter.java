package unnamed;

// The thumbnail entry of the preset strip (type 1): one preset, shown with its state.
public final class PresetItemAdapter implements PresetItem {
    private final PresetState state;

    public PresetItemAdapter(PresetState state) {
        this.state = state;
    }

    @Override
    public final PresetState state() {
        return state;
    }

    @Override
    public final int viewType() {
        return THUMBNAIL;
    }

    @Override
    public final int getState() {
        return THUMBNAIL;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PresetItemAdapter && ((PresetItemAdapter) o).state.equals(state);
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }
}
