package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

// Non-persistent write of a flag value: a new distinct value is kept beside the old ones
// (one value stays a byte[], several become a byte[][]), as NestedEntry.update does.
public final class ByteUpdater implements BiFunction<Object, Object, Object> {
    private final byte[] value;

    public ByteUpdater(byte[] value) {
        this.value = value;
    }

    @Override
    public Object apply(Object key, Object old) {
        if (old == null) {
            return value;
        }
        byte[][] values = old instanceof byte[][] ? (byte[][]) old : new byte[][]{(byte[]) old};
        for (byte[] present : values) {
            if (Arrays.equals(present, value)) {
                return old;
            }
        }
        byte[][] grown = Arrays.copyOf(values, values.length + 1);
        grown[values.length] = value;
        return grown;
    }
}
