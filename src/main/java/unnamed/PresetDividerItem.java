package unnamed;

// The divider entry before each group of the preset strip (type 2), named by its key.
public final class PresetDividerItem implements PresetItem {
    private final String key;

    public PresetDividerItem(String key) {
        this.key = key;
    }

    @Override
    public final PresetState state() {
        throw new UnsupportedOperationException("A divider shows no preset");
    }

    @Override
    public final int viewType() {
        return DIVIDER;
    }

    @Override
    public final int getState() {
        return DIVIDER;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PresetDividerItem && ((PresetDividerItem) o).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
