/*
 * Abstract request carrying a sort method and optional start and end keys that guide a load.
 */
package unnamed;

import j$.util.Optional;

public abstract class SortedRequest {
    public SortedRequest() {
    }

    public abstract SortMethod getSortMethod();

    public abstract Optional getStartKey();

    public abstract Optional getEndKey();
}
