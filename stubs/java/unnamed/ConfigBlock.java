// Stand-in for the flags library's block of flag values of one snapshot.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConfigBlock {
    public final Values values;

    public ConfigBlock(List<ConfigValue> values) {
        this.values = new Values(values);
    }

    public static final class Values {
        private final List<ConfigValue> entries;

        Values(List<ConfigValue> entries) {
            this.entries = new ArrayList<>(entries);
        }

        public int size() {
            return entries.size();
        }

        public Iterator<ConfigValue> entryIterator() {
            return entries.iterator();
        }
    }
}
