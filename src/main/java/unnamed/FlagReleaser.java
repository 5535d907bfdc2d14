package unnamed;

// Clears a pool's busy flag once the work it guarded has finished.
public final class FlagReleaser implements Runnable {
    private final RegionDecoderPool pool;
    private final Object flag;

    // The int is the decompiled constructor tag.
    public FlagReleaser(RegionDecoderPool pool, Object flag, int tag) {
        this.pool = pool;
        this.flag = flag;
    }

    @Override
    public void run() {
        pool.releaseFlag(flag);
    }
}
