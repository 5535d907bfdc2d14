package unnamed;

// A page shown after the real pages while more are loading; kind tells which placeholder.
public final class Placeholder {
    public final int kind;

    public Placeholder(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Placeholder && ((Placeholder) o).kind == this.kind;
    }

    @Override
    public int hashCode() {
        return this.kind;
    }
}
