package unnamed;

import j$.util.Optional;

import java.util.function.Function;

// Maps the outcome of a call made under a timeout policy: kind 4 a value (present), kind 3 a
// failure (no value).
public final class ValueMapperWithPolicy implements Function<Object, Object> {
    private final TimeoutPolicy policy;
    private final int kind;

    public ValueMapperWithPolicy(TimeoutPolicy policy, int kind) {
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        if (kind == 3) {
            return Optional.empty();
        }
        return Optional.ofNullable(input);
    }
}
