package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

// A list adapter whose items pick their view binder: binderFor(item) gives the binder that makes
// and fills the item's view; each distinct binder is one view type.
public final class ItemListAdapter extends RecyclerAdapter {
    private final Function binderFor;
    private final Function idFor;
    private final List<StableIdFunction> binders = new ArrayList<>();
    private List items = Collections.emptyList();

    ItemListAdapter(Function binderFor, Function idFor) {
        this.binderFor = binderFor;
        this.idFor = idFor;
    }

    // Replaces the items.
    public void s(List newItems) {
        this.items = newItems == null ? Collections.emptyList() : newItems;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    // The item's stable id, from the id mapper when there is one.
    public Object getItemKey(int position) {
        Object item = items.get(position);
        return idFor != null ? idFor.apply(item) : item;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        StableIdFunction binder = (StableIdFunction) binderFor.apply(items.get(position));
        int type = binders.indexOf(binder);
        if (type < 0) {
            binders.add(binder);
            type = binders.size() - 1;
        }
        return type;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = binders.get(viewType).createView(parent);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        StableIdFunction binder = (StableIdFunction) binderFor.apply(items.get(position));
        binder.bindView(holder.itemView, items.get(position));
    }
}
