package unnamed;

import java.util.List;

// Lists of media results gathered batch by batch.
public final class MediaList {
    private MediaList() {
    }

    // Appends a batch's results to the results so far, in order, and gives the results.
    public static List mapAt(List results, List batch) {
        results.addAll(batch);
        return results;
    }
}
