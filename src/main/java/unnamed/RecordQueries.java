package unnamed;

import java.util.Collections;

// Builds the data source (the media table ids) that a media operation works on.
public class RecordQueries {
    // The one media row of this item.
    public static DataSource fromRecord(MediaItem item) {
        return new DataSource(Collections.singletonList(item.mediaTableId));
    }
}
