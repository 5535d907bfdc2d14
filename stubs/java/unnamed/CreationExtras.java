// Stand-in for androidx CreationExtras: values handed to a view model factory, by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class CreationExtras {
    // A key of one extra.
    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    protected final Map<Key, Object> values = new HashMap<>();

    public Object a(Key key) {
        return values.get(key);
    }
}
