package unnamed;

import java.util.function.Function;

// Picks one typed override table of a ConfigOverride: 0 ints, 1 bools, 2 doubles, 3 strings.
public final class FieldSelector implements Function<ConfigOverride, byte[][]> {
    private final int kind;

    public FieldSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public byte[][] apply(ConfigOverride override) {
        return override.table(kind);
    }
}
