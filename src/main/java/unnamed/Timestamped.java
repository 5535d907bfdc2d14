package unnamed;

// A buffer with an associated timestamp, in microseconds.
public interface Timestamped {
    /**
     * isEndOfStream reports whether this buffer is the last in its stream.
     */
    long getTimestampUs();
    boolean isEndOfStream();
}
