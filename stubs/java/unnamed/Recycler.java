// Stand-in for RecyclerView's Recycler: hands out bound holders by position and keeps the unused ones in a pool.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class Recycler {
    public final RecyclerView h;
    public RecycledViewPool g;
    /**
     * Nothing in this stub reads this value, and no view cache sits between shown holders and the
     * pool; RecyclerView's Recycler keeps up to this many recycled views by position before
     * pooling them.
     */
    public int cacheSize = 2;
    // Holders now shown, by adapter position.
    private final Map<Integer, RecyclerViewHolder> attached = new HashMap<>();
    private final Set<Integer> inserted = new HashSet<>();
    // Shown holders whose positions are no longer known; reused first, then recycled after the next layout.
    private final ArrayList<RecyclerViewHolder> scrap = new ArrayList<>();

    public Recycler(RecyclerView owner) {
        this.h = owner;
    }

    public RecycledViewPool pool() {
        if (g == null) {
            g = new RecycledViewPool();
        }
        return g;
    }

    // Drops the pooled holders of the old adapter before the pool is swapped.
    public void g(RecyclerAdapter adapter) {
        if (g != null && adapter != null) {
            g.clear();
        }
    }

    // Trims the pool to its limits.
    public void f() {
        if (g != null) {
            g.trim();
        }
    }

    // Returns the holder for position, bound to its item.
    public RecyclerViewHolder obtain(int position) {
        // Positions are not checked against the item count here, unlike RecyclerView's
        // getViewForPosition, which throws IndexOutOfBoundsException for a position outside it.
        RecyclerAdapter adapter = h.mAdapter;
        RecyclerViewHolder holder = attached.get(position);
        int type = adapter.getItemViewType(position);
        if (holder != null && holder.itemViewType != type) {
            release(position, holder);
            holder = null;
        }
        if (holder == null) {
            holder = takeScrap(type);
        }
        if (holder == null) {
            holder = pool().take(type);
            if (holder == null) {
                holder = adapter.onCreateViewHolder(h, type);
                holder.itemViewType = type;
            }
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            RecyclerView.LayoutParams listParams;
            if (params instanceof RecyclerView.LayoutParams) {
                listParams = (RecyclerView.LayoutParams) params;
            } else if (params instanceof ViewGroup.MarginLayoutParams) {
                listParams = new RecyclerView.LayoutParams((ViewGroup.MarginLayoutParams) params);
            } else if (params != null) {
                listParams = new RecyclerView.LayoutParams(params);
            } else {
                // A view without layout params gets params sized by scroll direction here;
                // RecyclerView takes them from its layout manager's defaults.
                listParams = h.canScrollHorizontallyAtAll()
                        ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            listParams.holder = holder;
            holder.itemView.setLayoutParams(listParams);
            holder.bound = false;
        }
        attached.put(position, holder);
        if (!holder.bound || holder.position != position) {
            boolean changed = holder.position == position && holder.itemView.getParent() == h;
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            holder.bound = true;
            if (inserted.remove(position) && h.mItemAnimator != null) {
                h.mItemAnimator.animateAdd(holder);
            } else if (changed && h.mItemAnimator != null) {
                h.mItemAnimator.animateChange(holder);
            }
        }
        return holder;
    }

    private RecyclerViewHolder takeScrap(int type) {
        for (int i = 0; i < scrap.size(); i++) {
            if (scrap.get(i).itemViewType == type) {
                return scrap.remove(i);
            }
        }
        return null;
    }

    // Puts back into the pool every shown holder outside [start, end), and the unused scrap.
    public void releaseUnused(int start, int end) {
        for (RecyclerViewHolder holder : scrap) {
            recycle(holder);
        }
        scrap.clear();
        Iterator<Map.Entry<Integer, RecyclerViewHolder>> it = attached.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, RecyclerViewHolder> entry = it.next();
            int position = entry.getKey();
            if (position < start || position >= end) {
                it.remove();
                recycle(entry.getValue());
            }
        }
    }

    private void release(int position, RecyclerViewHolder holder) {
        attached.remove(position);
        recycle(holder);
    }

    private void recycle(RecyclerViewHolder holder) {
        View view = holder.itemView;
        if (view.getParent() == h) {
            h.removeDetached(view);
        }
        if (h.mAdapter != null) {
            h.mAdapter.onViewRecycled(holder);
        }
        holder.bound = false;
        holder.position = -1;
        pool().put(holder);
    }

    // Every shown holder gets bound again on the next layout; positions move on structural changes.
    public void invalidateAll() {
        for (RecyclerViewHolder holder : attached.values()) {
            holder.bound = false;
            holder.position = -1;
            scrap.add(holder);
        }
        attached.clear();
    }

    public void invalidateRange(int start, int count) {
        for (int position = start; position < start + count; position++) {
            RecyclerViewHolder holder = attached.get(position);
            if (holder != null) {
                holder.bound = false;
            }
        }
    }

    public void markInserted(int start, int count) {
        for (int position = start; position < start + count; position++) {
            inserted.add(position);
        }
    }

    public void clear() {
        invalidateAll();
        releaseUnused(0, 0);
        inserted.clear();
        // The pool is emptied as well, unlike RecyclerView's Recycler.clear, which drops only its
        // scrap and cached views and keeps the pool.
        if (g != null) {
            g.clear();
        }
    }
}
