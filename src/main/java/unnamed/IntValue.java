package unnamed;

// An int handed to a page state setter; kind tells which setting it is for (2 = display mode).
public final class IntValue {
    public final int value;
    public final int kind;

    public IntValue(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
