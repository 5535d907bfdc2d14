// Stand-in for Guava's ImmutableMap.Builder as used for share targets.
package unnamed;

import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TargetMapBuilder {
    private final Map<ComponentName, ResolveInfo> entries = new LinkedHashMap<>();

    public TargetMapBuilder put(ComponentName name, ResolveInfo info) {
        // A duplicate fails here at put, while Guava's builder fails at build().
        if (entries.containsKey(name)) {
            throw new IllegalArgumentException("Multiple entries with same key: " + name);
        }
        entries.put(name, info);
        return this;
    }

    public TargetMap build() {
        return new TargetMap(entries);
    }
}
