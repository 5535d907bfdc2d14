/*
 * Collects byte-string constants into one array and two BlobSets: firstSet holds the computed
 * bytes of the three base constants, and fullSet holds those same three plus the three extra ones.
 */
package unnamed;

final class ByteStringSets {
    /**
     * Holds the two first constants themselves, not their bytes.
     */
    static final ByteBlob[] byteStrings = new ByteBlob[]{
            ByteStringConstants.baseFirst,
            ByteStringConstants.extraFirst
    };

    static final BlobSet firstSet = BlobSet.of(
            ByteStringConstants.baseFirst.computeBytes(),
            ByteStringConstants.baseSecond.computeBytes(),
            ByteStringConstants.baseThird.computeBytes()
    );
    static final BlobSet fullSet = BlobSet.of(
            ByteStringConstants.baseFirst.computeBytes(),
            ByteStringConstants.baseSecond.computeBytes(),
            ByteStringConstants.baseThird.computeBytes(),
            ByteStringConstants.extraFirst.computeBytes(),
            ByteStringConstants.extraSecond.computeBytes(),
            ByteStringConstants.extraThird.computeBytes()
    );
}
