// Stand-in for RecyclerView's Adapter: makes and binds the holders of a list's items and tells the list of changes.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class RecyclerAdapter {
    public final Observers delegate = new Observers();

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);

    public void onViewRecycled(RecyclerViewHolder holder) {
    }

    public final void notifyDataSetChanged() {
        delegate.changed();
    }

    public final void notifyItemChanged(int position) {
        delegate.changeRange(position, 1);
    }

    public final void notifyItemChanged(int position, Object payload) {
        // The payload is dropped in this stub, unlike RecyclerView, which passes it on to
        // onBindViewHolder with payloads.
        delegate.changeRange(position, 1);
    }

    public final void notifyItemRangeChanged(int start, int count) {
        delegate.changeRange(start, count);
    }

    public final void notifyItemInserted(int position) {
        delegate.insertRange(position, 1);
    }

    public final void notifyItemRangeInserted(int start, int count) {
        delegate.insertRange(start, count);
    }

    public final void notifyItemRemoved(int position) {
        delegate.removeRange(position, 1);
    }

    public final void notifyItemRangeRemoved(int start, int count) {
        delegate.removeRange(start, count);
    }

    public final void notifyItemMoved(int from, int to) {
        delegate.move(from, to);
    }

    // The list-update names the differs call.
    public final void resetAll() {
        notifyDataSetChanged();
    }

    public final void change(int position) {
        notifyItemChanged(position);
    }

    public final void insert(int start, int count) {
        notifyItemRangeInserted(start, count);
    }

    public final void insertOne(int position) {
        notifyItemInserted(position);
    }

    public final void remove(int start, int count) {
        notifyItemRangeRemoved(start, count);
    }

    public final void removeOne(int position) {
        notifyItemRemoved(position);
    }

    public final void move(int from, int to) {
        notifyItemMoved(from, to);
    }

    // The short names of the same notifications.
    public final void e() {
        notifyDataSetChanged();
    }

    public final void j(int start, int count) {
        notifyItemRangeInserted(start, count);
    }

    public final void k(int start, int count) {
        notifyItemRangeRemoved(start, count);
    }

    public final void g(int position, Object payload) {
        notifyItemChanged(position, payload);
    }

    // The lists this adapter feeds.
    public static final class Observers {
        private final ArrayList<RecyclerView> lists = new ArrayList<>();

        public void register(RecyclerView list) {
            // A list that is already registered is skipped here, unlike the library's observable,
            // which throws IllegalStateException for a duplicate observer.
            if (!lists.contains(list)) {
                lists.add(list);
            }
        }

        public void unregister(RecyclerView list) {
            lists.remove(list);
        }

        public void changed() {
            for (RecyclerView list : new ArrayList<>(lists)) {
                list.onAdapterChanged(true, 0, 0);
            }
        }

        public void changeRange(int start, int count) {
            for (RecyclerView list : new ArrayList<>(lists)) {
                list.onAdapterChanged(false, start, count);
            }
        }

        public void insertRange(int start, int count) {
            for (RecyclerView list : new ArrayList<>(lists)) {
                list.onItemsInserted(start, count);
            }
        }

        public void removeRange(int start, int count) {
            for (RecyclerView list : new ArrayList<>(lists)) {
                list.onItemsRemoved(start, count);
            }
        }

        public void move(int from, int to) {
            for (RecyclerView list : new ArrayList<>(lists)) {
                // A move is sent through the same change callback and flag as changed(), over the
                // span from the lower position to the higher one. This differs from RecyclerView,
                // which sends observers a range-moved event.
                list.onAdapterChanged(true, Math.min(from, to), Math.abs(from - to) + 1);
            }
        }
    }
}
