// Stand-in for the media player's VideoGraph: a graph of frame processors fed by its inputs.
package unnamed;

public interface VideoGraphHandle {
    void initialize() throws Exception;

    void registerInput(int inputIndex) throws Exception;

    boolean hasProducedFrameWithTimestampZero();

    void release();
}
