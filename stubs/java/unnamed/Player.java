// Stand-in for the media player's Player interface as its helpers see it.
package unnamed;

public interface Player {
    // removeListener
    void r(StreamSink listener);

    // getCurrentTimeline
    MediaTimeline o();
}
