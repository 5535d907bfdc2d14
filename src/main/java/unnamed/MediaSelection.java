package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// The photo grid's selection: the chosen entries, and the listeners told when they change.
public final class MediaSelection implements DeleteListener {
    // The selected entries; callers read the one set under several names.
    public final Set<GridEntry> items = new LinkedHashSet<>();
    public final Set<GridEntry> selectedItems = items;
    public final Set<GridEntry> ids = items;
    public final Set<GridEntry> selected = items;
    // Every entry the grid shows, in order (what "select all" picks from).
    public final Set<GridEntry> entries = new LinkedHashSet<>();

    private final List<Object> listeners = new ArrayList<>();
    // Source type 2 keeps selection mode on even with nothing chosen (picking screens).
    private boolean alwaysSelecting;
    // Selection mode started from a menu, with nothing chosen yet.
    private boolean selecting;
    // A single pick: nothing is ever chosen (a tap picks).
    private boolean single;

    public MediaSelection() {
    }

    // A confirmed delete has begun: the deleted entries are no longer chosen.
    @Override
    public final void onDeleteStarted() {
        boolean wasActive = hasSelection();
        items.clear();
        selecting = false;
        if (wasActive) {
            changed();
        }
    }

    public final void applySettings(TrashSettings settings) {
        // The source type as the grid reads it (PhotoGridFragment: ExecutorSupport.sourceTypeOf).
        alwaysSelecting = ExecutorSupport.sourceTypeOf(settings.sourceType) == 2;
    }

    public final void addListener(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(Object listener) {
        listeners.remove(listener);
    }

    public final boolean isSelected(GridEntry item) {
        return items.contains(item);
    }

    public final void select(GridEntry item) {
        if (!single && items.add(item)) {
            changed();
        }
    }

    public final void deselect(GridEntry item) {
        if (items.remove(item)) {
            changed();
        }
    }

    public final void setItems(Collection<? extends GridEntry> newItems) {
        List<GridEntry> copy = new ArrayList<>(newItems);
        items.clear();
        items.addAll(copy);
        changed();
    }

    public final void setSelected(Collection<? extends GridEntry> newItems) {
        setItems(newItems);
    }

    // The grid's current entries; selected entries that are gone are dropped.
    public final void setEntries(Collection<? extends GridEntry> gridEntries) {
        entries.clear();
        entries.addAll(gridEntries);
        if (items.retainAll(entries)) {
            changed();
        }
    }

    public final void clear() {
        boolean wasActive = hasSelection();
        items.clear();
        alwaysSelecting = false;
        selecting = false;
        if (wasActive) {
            changed();
        }
    }

    // Deselects everything; a picking screen stays in selection mode.
    public final void clearSelection() {
        if (!items.isEmpty()) {
            items.clear();
            changed();
        }
    }

    // Deselects everything and leaves selection mode.
    public final void exitSelectionMode() {
        clear();
    }

    public final boolean isEmpty() {
        return items.isEmpty();
    }

    public final boolean hasSelection() {
        return alwaysSelecting || selecting || !items.isEmpty();
    }

    public final boolean isSelectionActive() {
        return hasSelection();
    }

    public final boolean isSelectionMode() {
        return hasSelection();
    }

    public final boolean isActive() {
        return hasSelection();
    }

    // The grid's "Select" starts selection mode with nothing chosen yet (the grid peer calls it
    // when the menu item is picked); resumeSelection leaves that mode again.
    public final void pauseSelection() {
        if (!selecting) {
            selecting = true;
            changed();
        }
    }

    public final void resumeSelection() {
        if (selecting) {
            selecting = false;
            changed();
        }
    }

    // The picker of one item: no selection starts.
    public final void pickOne() {
        single = true;
    }

    public final void release() {
        listeners.clear();
        selecting = false;
    }

    private void changed() {
        for (Object listener : new ArrayList<>(listeners)) {
            if (listener instanceof CancelListener) {
                ((CancelListener) listener).onCancel();
            } else if (listener instanceof SelectionListener) {
                ((SelectionListener) listener).refresh();
            }
        }
    }
}
