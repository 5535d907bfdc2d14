// Stand-in for an obfuscated value mapper (kind 14: a flag to its name).
package unnamed;

import java.util.function.Function;

public final class FlagNameMapper implements Function<Object, Object> {
    private final int kind;

    public FlagNameMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return String.valueOf(value);
    }
}
