package unnamed;

import j$.util.Optional;
import java.util.function.Function;

// Steps of ResourceHub.fetchWithFallback: kind 3 wraps the fetched value, kinds 4 (bad argument)
// and 5 (fetch failure) fall back to no value.
public final class FetchStep implements Function<Object, Object> {
    private final int kind;

    public FetchStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 3:
                return Optional.ofNullable(input);
            case 4:
            case 5:
                return Optional.empty();
            default:
                throw new IllegalArgumentException("Unknown fetch step " + kind);
        }
    }
}
