package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

// A filter payload: the media store ids to select.
public final class IdList {
    public static final IdList EMPTY = new IdList(Collections.emptyList());

    public final List ids;

    public IdList(Collection ids) {
        this.ids = Collections.unmodifiableList(new ArrayList(ids));
    }
}
