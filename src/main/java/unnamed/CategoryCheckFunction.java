package unnamed;

import j$.util.Optional;

import java.util.Collection;

// Decides from the loaded media stats whether a category has anything to show (kind 1: the
// category whose count comes from the stats source rather than a count supplier).
public final class CategoryCheckFunction implements AsyncFunction<Object, Boolean> {
    private final CategoryCache cache;
    private final int kind;

    public CategoryCheckFunction(CategoryCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Boolean> apply(Object stats) {
        return Futures.G(hasItems(stats));
    }

    private static boolean hasItems(Object stats) {
        if (stats instanceof Boolean) {
            return (Boolean) stats;
        }
        if (stats instanceof Number) {
            return ((Number) stats).longValue() > 0;
        }
        if (stats instanceof Optional) {
            return ((Optional) stats).isPresent();
        }
        if (stats instanceof Collection) {
            return !((Collection) stats).isEmpty();
        }
        return stats != null;
    }
}
