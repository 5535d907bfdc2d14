package unnamed;

// A resource whose close cannot fail.
public interface Closeable2 extends AutoCloseable {
    @Override
    void close();
}
