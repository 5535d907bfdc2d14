// Stand-in for the media player's Metadata: the entries decoded from a stream's metadata.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MetadataBundle {
    public final List<Object> entries;

    public MetadataBundle(List<Object> entries) {
        this.entries = Collections.unmodifiableList(entries);
    }

    public int length() {
        return entries.size();
    }

    public Object get(int index) {
        return entries.get(index);
    }
}
