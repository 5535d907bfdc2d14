// Stand-in for the media player's VideoGraph.Listener: told of the graph's output size, frames and errors.
package unnamed;

public interface DebugListener {
    void onOutputSizeChanged(int width, int height);

    void onOutputFrameAvailable(long framePresentationTimeUs);

    void onEnded(long finalFramePresentationTimeUs);

    void onError(Exception error);
}
