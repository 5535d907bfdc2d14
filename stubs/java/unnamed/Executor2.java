// Stand-in for Guava's ListeningExecutorService (also named ika): an executor service whose submit returns a ListenableFuture.
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public interface Executor2 extends ExecutorService {

    @Override
    <T> ListenableFuture<T> submit(Callable<T> task);

    @Override
    ListenableFuture<?> submit(Runnable task);

    @Override
    <T> ListenableFuture<T> submit(Runnable task, T result);

    // A listening view of a plain executor service.
    static Executor2 from(ExecutorService delegate) {
        return delegate instanceof Executor2 ? (Executor2) delegate : new Decorator(delegate);
    }

    // Also the base of executors that add to a plain one (BackgroundExecutor).
    class Decorator extends ListeningExecutorBase {
        private final ExecutorService delegate;

        protected Decorator(ExecutorService delegate) {
            this.delegate = delegate;
        }

        @Override
        public void execute(Runnable command) {
            delegate.execute(command);
        }

        @Override
        public void shutdown() {
            delegate.shutdown();
        }

        @Override
        public List<Runnable> shutdownNow() {
            return delegate.shutdownNow();
        }

        @Override
        public boolean isShutdown() {
            return delegate.isShutdown();
        }

        @Override
        public boolean isTerminated() {
            return delegate.isTerminated();
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
            return delegate.awaitTermination(timeout, unit);
        }

        @Override
        public String toString() {
            return "Executor2[" + delegate + "]";
        }
    }
}
