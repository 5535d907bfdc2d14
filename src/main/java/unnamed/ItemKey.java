package unnamed;

// Names one item of a periodic sync; items with the same name share their enabled setting.
public final class ItemKey {
    public final String name;

    public ItemKey(String name) {
        this.name = name;
    }

    // The item's name.
    public String b() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemKey && ((ItemKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
