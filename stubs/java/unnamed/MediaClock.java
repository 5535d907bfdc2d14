// Stand-in for the media player's MediaClock: where playback is, and at what speed it runs.
package unnamed;

public interface MediaClock {
    long getPositionUs();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();
}
