package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.function.Function;

// Adds each chunk's results to one set and passes that set on.
public final class SetCollector implements Function<Object, Object> {
    private final Set<Object> all;

    public SetCollector(Set all, int kind) {
        this.all = all;
    }

    @Override
    public Object apply(Object chunk) {
        all.addAll((Collection<?>) chunk);
        return all;
    }
}
