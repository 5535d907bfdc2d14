package unnamed;

// A sample could not be written into its buffer.
public final class BufferWriteException extends RuntimeException {
    public BufferWriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
