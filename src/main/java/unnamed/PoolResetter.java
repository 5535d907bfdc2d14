package unnamed;

import java.util.Collection;
import java.util.Map;

// Clears a pooled object before it goes back to its pool, so the next user starts empty.
public class PoolResetter {

    public void reset(Object instance) {
        if (instance instanceof Collection) {
            ((Collection) instance).clear();
        } else if (instance instanceof Map) {
            ((Map) instance).clear();
        } else if (instance instanceof StringBuilder) {
            ((StringBuilder) instance).setLength(0);
        }
    }
}
