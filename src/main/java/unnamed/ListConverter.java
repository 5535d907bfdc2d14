package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Turns a loaded list into the unmodifiable copy the caller keeps.
public final class ListConverter {
    private ListConverter() {
    }

    public static List convert(List list) {
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(list));
    }
}
