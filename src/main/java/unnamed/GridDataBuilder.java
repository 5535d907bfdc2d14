package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Collects the photo grid's entries, then builds its GridData.
public final class GridDataBuilder {
    private final List items = new ArrayList();

    GridDataBuilder() {
    }

    public final GridDataBuilder add(Collection entries) {
        items.addAll(entries);
        return this;
    }

    public final GridData build() {
        return GridData.of(items);
    }
}
