package unnamed;

import java.util.List;

// A batch of media ids (mt.a) to load or update together.
public final class IdBatch {
    public final List ids;

    public IdBatch(List ids) {
        this.ids = ids;
    }
}
