package unnamed;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

// The one-up pager's pages and which one is current; listeners hear each selection (index,
// smooth scroll).
public final class PageSelection {
    public List entries = new ArrayList();
    public final Object diffAdapter;
    public int currentIndex = -1;
    private final List<BiConsumer<Integer, Boolean>> listeners = new ArrayList<>();

    public PageSelection(Object diffAdapter) {
        this.diffAdapter = diffAdapter;
    }

    public void addListener(BiConsumer<Integer, Boolean> listener) {
        this.listeners.add(listener);
    }

    public Optional getSelected() {
        if (this.currentIndex < 0 || this.currentIndex >= this.entries.size()) {
            return Optional.empty();
        }
        return Optional.of(this.entries.get(this.currentIndex));
    }

    // Like a pager's setCurrentItem: the index is clamped to the pages; with no pages nothing is current.
    public void select(int index, boolean smooth) {
        if (this.entries.isEmpty()) {
            this.currentIndex = -1;
            return;
        }
        index = Math.max(0, Math.min(index, this.entries.size() - 1));
        this.currentIndex = index;
        for (BiConsumer<Integer, Boolean> l : new ArrayList<>(this.listeners)) {
            l.accept(index, smooth);
        }
    }
}
