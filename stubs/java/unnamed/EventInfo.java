// Stand-in for the media player's FlagSet: the set of event flags delivered in one iteration.
package unnamed;

import android.util.SparseBooleanArray;

public final class EventInfo {
    private final SparseBooleanArray flags;

    EventInfo(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }

    public int get(int index) {
        return flags.keyAt(index);
    }

    // Collects flags; build() hands out an independent set.
    public static final class Builder {
        private SparseBooleanArray flags = new SparseBooleanArray();

        public Builder add(int flag) {
            flags.append(flag, true);
            return this;
        }

        public EventInfo build() {
            EventInfo info = new EventInfo(flags);
            flags = new SparseBooleanArray();
            return info;
        }
    }
}
