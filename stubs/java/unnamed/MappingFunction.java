// Stand-in for an obfuscated function wrapper: applies the wrapped mapper (kind 19).
package unnamed;

import java.util.function.Function;

public final class MappingFunction implements Function<Object, Object> {
    private final Function<Object, Object> mapper;
    private final int kind;

    public MappingFunction(Function<Object, Object> mapper, int kind) {
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return mapper.apply(value);
    }
}
