package unnamed;

import java.util.function.Function;

// Builds an ItemListAdapter: stableIdLookup picks each item's view binder, the mapper gives its id.
public final class AdapterBuilder {
    public Object stableIdLookup;
    private Object mapper;

    public AdapterBuilder(int unused) {
    }

    public AdapterBuilder setMapper(Object mapper) {
        this.mapper = mapper;
        return this;
    }

    public ItemListAdapter build() {
        if (!(stableIdLookup instanceof Function)) {
            throw new IllegalStateException("An adapter needs a binder lookup");
        }
        Function idFor = mapper instanceof Function ? (Function) mapper : null;
        return new ItemListAdapter((Function) stableIdLookup, idFor);
    }
}
