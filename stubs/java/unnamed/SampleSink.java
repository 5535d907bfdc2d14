// Stand-in for the media player library's TrackOutput: receives a track's format, sample bytes and sample metadata.
package unnamed;

public interface SampleSink {
    void onFormat(TrackFormat format);

    int sampleData(ByteReader input, int length, boolean allowEndOfInput);

    int sampleDataPart(ByteReader input, int length, boolean allowEndOfInput);

    void sampleBytes(ParseBuffer data, int length);

    void sampleBytesPart(ParseBuffer data, int length, int sampleDataPart);

    void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCrypto cryptoData);

    void flush();
}
