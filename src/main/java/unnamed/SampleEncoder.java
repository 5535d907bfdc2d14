package unnamed;

// One track's transcoding stage: takes samples from a provider, hands results to a writer.
// writeFrame/feedInput and readFrame/readOutput are two names for the same steps; an implementer
// overrides one name of each pair.
public interface SampleEncoder {
    default boolean writeFrame(TrackWriter writer) {
        return feedInput(writer);
    }

    default boolean feedInput(TrackWriter writer) {
        return writeFrame(writer);
    }

    default boolean readFrame(SampleProvider provider) {
        return readOutput(provider);
    }

    default boolean readOutput(SampleProvider provider) {
        return readFrame(provider);
    }

    // Work done inside the stage between reads and writes; true when it made progress.
    default boolean drainOutput() {
        return false;
    }

    default boolean isReady() {
        return false;
    }

    boolean isEnded();

    default void flush() {
    }

    default void reset() {
    }

    void close();
}
