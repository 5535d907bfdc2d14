/*
 * Holds one shared immutable empty list from Collections.emptyList.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

// The shared empty list.
public final class EmptyList {
    public static final List instance = Collections.emptyList();

    private EmptyList() {
    }
}
