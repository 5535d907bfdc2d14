// Stand-in for the media extractor's ExtractorOutput: gets one sample sink per track, then the seek map.
package unnamed;

public interface ExtractorSink {
    SampleSink track(int id, int type);

    void endTracks();

    void seekMap(Timestamp seekMap);
}
