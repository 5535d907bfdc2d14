package unnamed;

final class ByteStringSets {
    static final ByteBlob[] byteStrings = new ByteBlob[]{
            ByteStringConstants.baseFirst,
            ByteStringConstants.extraFirst
    };

    static final ByteArraySet firstSet = ByteArraySet.of(
            ByteStringConstants.baseFirst.computeBytes(),
            ByteStringConstants.baseSecond.computeBytes(),
            ByteStringConstants.baseThird.computeBytes()
    );
    static final ByteArraySet fullSet = ByteArraySet.of(
            ByteStringConstants.baseFirst.computeBytes(),
            ByteStringConstants.baseSecond.computeBytes(),
            ByteStringConstants.baseThird.computeBytes(),
            ByteStringConstants.extraFirst.computeBytes(),
            ByteStringConstants.extraSecond.computeBytes(),
            ByteStringConstants.extraThird.computeBytes()
    );
}
