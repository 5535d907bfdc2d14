package unnamed;

import java.util.function.Function;

// Names a sync key for logging (kind 13).
public final class KeyMapper implements Function<Object, Object> {
    private final int kind;

    public KeyMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return String.valueOf(key);
    }
}
