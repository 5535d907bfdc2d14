/*
 * A RecyclerAdapter whose rows come from an unmodifiable snapshot list. setItems swaps in a new
 * snapshot and then either applies a diff or does a full refresh. Creating, binding and unbinding
 * row views are all passed to the one binder.
 */
package unnamed;

import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// List adapter built by DiffBuilder: one view binder makes and binds every row; new lists are diffed against the old.
public final class DiffResult extends RecyclerAdapter {
    private final StableIdFunction binder;
    private final Equivalence equivalence;
    private final DiffDispatcher differ;
    // kept for the builder's cursor state
    private final PhenotypeCache holder;
    private List items = Collections.emptyList();

    public DiffResult(DataList binder, DataList newList, Equivalence equivalence, DiffDispatcher differ, PhenotypeCache holder) {
        // The cast through Object compiles whatever the types are; it throws ClassCastException
        // here if binder is not a StableIdFunction.
        this.binder = (StableIdFunction) (Object) binder;
        this.equivalence = equivalence;
        this.differ = differ;
        this.holder = holder;
    }

    public final void setItems(List newItems) {
        List old = items;
        // The list is copied, so later changes to the caller's list don't change the rows;
        // getItems returns this snapshot.
        items = Collections.unmodifiableList(new ArrayList(newItems));
        // A diff runs only when a differ and an equivalence were given and the old list had rows.
        // Going from empty to 5 items takes the full notifyDataSetChanged path.
        if (differ != null && equivalence != null && !old.isEmpty()) {
            differ.applyDiff(old, items, equivalence, this);
        } else {
            notifyDataSetChanged();
        }
    }

    public final void setEntries(List newItems) {
        setItems(newItems);
    }

    public final List getItems() {
        return items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(binder.createView(parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        binder.bindView(holder.itemView, items.get(position));
    }

    @Override
    public final void onViewRecycled(RecyclerViewHolder holder) {
        // Unbinding on recycle lets the view let go of its item before it is reused.
        binder.unbindView(holder.itemView);
    }
}
