// Stand-in for the options value a Hilt component is created with (a flags int).
package unnamed;

public final class ComponentOptions {
    public final int flags;

    public ComponentOptions(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ComponentOptions && ((ComponentOptions) o).flags == flags;
    }

    @Override
    public int hashCode() {
        return flags;
    }
}
