package unnamed;

final class HeadingEquivalence extends Equivalence {

    public HeadingEquivalence() {}

    // Grouped items compare by burst key; anything else uses the general media equivalence.
    @Override
    protected final boolean isEquivalent(Object lhs, Object rhs) {
        MediaItem2 l = (MediaItem2) lhs;
        MediaItem2 r = (MediaItem2) rhs;
        boolean lGrouped = (l.bitField0 & 0x20000) != 0;
        boolean rGrouped = (r.bitField0 & 0x20000) != 0;
        if (!lGrouped || !rGrouped) {
            return MediaUtils3.MEDIA_EQUIVALENCE.equivalent(l, r);
        }
        return BurstKey.of(l).equals(BurstKey.of(r));
    }
}
