// Stand-in for the framework's closeable trace scope; TraceSpan is the one implementation.
package unnamed;

import java.util.concurrent.Future;

public interface TraceScope extends AutoCloseable {
    // Ends the trace; closing twice is harmless.
    @Override
    void close();

    // Leaves the thread now and ends the trace when the future is done.
    <F extends Future<?>> F attach(F future);

    <F extends Future<?>> F attachTo(F future);

    <F extends Future<?>> F attachToFuture(F future);

    <F extends Future<?>> F endWhenDone(F future);

    <F extends Future<?>> F a(F future);

    <F extends Future<?>> F attachFuture(F future);

    <F extends Future<?>> F register(F future);

    void mark(TraceTag tag);
}
