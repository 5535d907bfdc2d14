package unnamed;

import java.util.ArrayList;
import java.util.List;

// Picks the category filters whose check came out true, in the order of
// CategoryFilters.categoryFilters: the categories the category tab shows.
public final class CategoryStatsFunction implements AsyncFunction<Object, List> {
    private final CategoryCache cache;

    public CategoryStatsFunction(CategoryCache cache) {
        this.cache = cache;
    }

    @Override
    public ListenableFuture<List> apply(Object input) {
        List flags = (List) input;
        List filters = CategoryFilters.categoryFilters;
        List shown = new ArrayList();
        for (int i = 0; i < filters.size() && i < flags.size(); i++) {
            if (Boolean.TRUE.equals(flags.get(i))) {
                shown.add(filters.get(i));
            }
        }
        return Futures.G(shown);
    }
}
