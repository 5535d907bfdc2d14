// Stand-in for the flag library's registry: one flag set per name.
package unnamed;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
    private final Map<String, Flags> registered = new HashMap<>();

    public synchronized Flags register(Context context, String name, Object options) {
        Flags flags = registered.get(name);
        if (flags == null) {
            flags = new Flags(context.getApplicationContext(), name);
            registered.put(name, flags);
        }
        return flags;
    }
}
