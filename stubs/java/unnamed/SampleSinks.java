// Stand-in for the media player library's TrackOutput default methods: the whole-sample calls go to the part calls.
package unnamed;

public final class SampleSinks {
    private SampleSinks() {
    }

    public static int sampleData(SampleSink sink, ByteReader input, int length, boolean allowEndOfInput) {
        return sink.sampleDataPart(input, length, allowEndOfInput);
    }

    public static void sampleBytes(SampleSink sink, ParseBuffer data, int length) {
        sink.sampleBytesPart(data, length, 0);
    }
}
