// Stand-in for Guava's ImmutableMap as used for share targets: activity component -> resolve info, in resolve order.
package unnamed;

import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TargetMap {
    public final Map<ComponentName, ResolveInfo> entries;

    TargetMap(Map<ComponentName, ResolveInfo> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    public boolean contains(ComponentName name) {
        return entries.containsKey(name);
    }

    public ResolveInfo get(ComponentName name) {
        return entries.get(name);
    }

    public int size() {
        return entries.size();
    }
}
