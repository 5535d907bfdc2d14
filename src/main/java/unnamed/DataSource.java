package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

// The media rows (by id) that one database operation, such as a delete, covers.
public final class DataSource {
    public final List ids;

    public DataSource(Collection ids) {
        this.ids = Collections.unmodifiableList(new ArrayList(ids));
    }
}
