package unnamed;

import java.util.concurrent.Semaphore;

// Counts a decoder pool's free decoders: starts with no permits, one is added per decoder put in
// the pool and taken per decoder checked out.
public final class ReferenceTracker extends Semaphore {
    public final RegionDecoderPool pool;

    public ReferenceTracker(RegionDecoderPool pool) {
        super(0, true);
        this.pool = pool;
    }
}
