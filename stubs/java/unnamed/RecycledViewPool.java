// Stand-in for RecyclerView's RecycledViewPool: keeps unused holders by view type, up to a limit per type.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RecycledViewPool {
    private static final int DEFAULT_MAX = 5;
    private final Map<Integer, ArrayList<RecyclerViewHolder>> scrap = new HashMap<>();
    private final Map<Integer, Integer> maxByType = new HashMap<>();
    private int attachCount;

    // setMaxRecycledViews
    public final void d(int viewType, int max) {
        maxByType.put(viewType, max);
        trim();
    }

    // attach: one more adapter uses the pool
    public final void b() {
        attachCount++;
    }

    // detach: an adapter stops using it; the last one leaves it empty
    public final void c() {
        attachCount--;
        if (attachCount <= 0) {
            attachCount = 0;
            clear();
        }
    }

    RecyclerViewHolder take(int viewType) {
        ArrayList<RecyclerViewHolder> list = scrap.get(viewType);
        return list == null || list.isEmpty() ? null : list.remove(list.size() - 1);
    }

    void put(RecyclerViewHolder holder) {
        int type = holder.itemViewType;
        ArrayList<RecyclerViewHolder> list = scrap.computeIfAbsent(type, k -> new ArrayList<>());
        if (list.size() < max(type)) {
            list.add(holder);
        }
    }

    private int max(int viewType) {
        Integer max = maxByType.get(viewType);
        return max == null ? DEFAULT_MAX : max;
    }

    void trim() {
        for (Map.Entry<Integer, ArrayList<RecyclerViewHolder>> entry : scrap.entrySet()) {
            ArrayList<RecyclerViewHolder> list = entry.getValue();
            int max = max(entry.getKey());
            while (list.size() > max) {
                list.remove(list.size() - 1);
            }
        }
    }

    void clear() {
        scrap.clear();
    }
}
