// Stand-in for Kotlin's EmptyMap singleton.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyValues {
    public static final Map<String, Object> INSTANCE = Collections.emptyMap();

    private EmptyValues() {}
}
