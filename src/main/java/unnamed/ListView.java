package unnamed;

import java.util.Collection;
import java.util.List;

// A view of a sublist that delegates every call to the wrapped list (the sequential-access twin
// of RandomAccessListView).
final class ListView extends DelegatingListBase {
    final List list;

    public ListView(List list) {
        this.list = list;
    }

    @Override
    protected Collection delegateCollection() {
        return list;
    }

    @Override
    protected List delegateList() {
        return list;
    }

    @Override
    protected Object delegateObject() {
        return list;
    }
}
