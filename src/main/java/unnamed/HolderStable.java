package unnamed;

import java.util.function.Function;

// A future step that drops the value it gets and yields the value it holds (null: the caller
// only waits for completion).
public final class HolderStable implements Function<Object, Object> {
    private final Object value;

    public HolderStable(Object value) {
        this.value = value;
    }

    @Override
    public Object apply(Object ignored) {
        return value;
    }
}
