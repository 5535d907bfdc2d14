package unnamed;

import android.util.Pair;

import java.util.function.Function;

// Tags the outcome of a call made under a timeout policy with the call's name (kind 8).
public final class ValueMapperTagged implements Function<Object, Object> {
    private final String tag;
    private final TimeoutPolicy policy;
    private final int kind;

    public ValueMapperTagged(String tag, TimeoutPolicy policy, int kind, Object marker) {
        this.tag = tag;
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object outcome) {
        return Pair.create(tag, outcome);
    }
}
