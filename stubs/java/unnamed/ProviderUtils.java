// Stand-in for Dagger's provider and producer statics: memoizing providers, producer views, cancellation.
package unnamed;

import java.util.concurrent.ExecutionException;

public final class ProviderUtils {
    private ProviderUtils() {
    }

    // A provider that asks the delegate once, on first get(), and keeps the value.
    public static Provider wrap(Provider delegate) {
        if (delegate instanceof Memoized) {
            return delegate;
        }
        return new Memoized(delegate);
    }

    public static Provider memoize(Provider delegate) {
        return wrap(delegate);
    }

    private static final class Memoized implements Provider {
        private Provider delegate;
        private volatile boolean done;
        private Object value;

        Memoized(Provider delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object get() {
            if (!done) {
                synchronized (this) {
                    if (!done) {
                        value = delegate.get();
                        done = true;
                        delegate = null;
                    }
                }
            }
            return value;
        }
    }

    // A producer view whose futures do not pass cancellation back to the delegate's work.
    public static Provider checkedProvider(Provider delegate) {
        return new Provider() {
            @Override
            public Object get() {
                return Futures.nonCancellationPropagating(delegate.produce());
            }
        };
    }

    public static Provider cached(Provider delegate) {
        return checkedProvider(delegate);
    }

    // A producer over a plain provider: its value as a done future.
    public static Provider fromProvider(Provider delegate) {
        return new Provider() {
            @Override
            public Object get() {
                try {
                    return Futures.immediateFuture(delegate.get());
                } catch (RuntimeException | Error e) {
                    return Futures.immediateFailedFuture(e);
                }
            }
        };
    }

    public static Provider fromScope(Provider delegate) {
        return fromProvider(delegate);
    }

    // An entry point of a component: cancelling its future cancels the component's producers.
    public static Provider entryPoint(Provider delegate, Object component) {
        return new Provider() {
            @Override
            public Object get() {
                ListenableFuture<?> future = delegate.produce();
                FutureWrapper<Object> view = Futures.nonCancellationPropagating((ListenableFuture<Object>) future);
                view.addListener(() -> {
                    if (view.isCancelled() && component instanceof ComponentLifecycle) {
                        ((ComponentLifecycle) component).setEnabled(view.wasInterrupted());
                    }
                }, DirectExecutor.INSTANCE);
                return view;
            }
        };
    }

    // Cancels the work a producer has started.
    public static void setEnabled(Provider producer, boolean mayInterruptIfRunning) {
        producer.cancel(mayInterruptIfRunning);
    }

    // A value as a future; a value that already is one is returned as it is.
    // Producers.createFutureProduced: a future of the producer's outcome (OptionalSupplier, Dagger's
    // Produced) that never fails; a failure is held in the outcome.
    public static ListenableFuture<?> asFuture(Object value) {
        ListenableFuture<?> input = value instanceof ListenableFuture ? (ListenableFuture<?>) value : Futures.immediateFuture(value);
        FutureWrapper<Object> out = new FutureWrapper<>();
        input.addListener(() -> {
            if (input.isCancelled()) {
                out.cancel(false);
                return;
            }
            try {
                out.set(OptionalSupplier.successful(FutureWrapper.getUninterruptibly(input)));
            } catch (ExecutionException e) {
                out.set(OptionalSupplier.failed(e.getCause()));
            } catch (RuntimeException | Error e) {
                out.set(OptionalSupplier.failed(e));
            }
        }, DirectExecutor.INSTANCE);
        return out;
    }

    // A future that never fails: it completes with the input's value, or with the input's failure.
    public static FutureWrapper<Object> asProduced(ListenableFuture<?> input) {
        FutureWrapper<Object> out = new FutureWrapper<>();
        input.addListener(() -> {
            if (input.isCancelled()) {
                out.cancel(false);
                return;
            }
            try {
                out.set(FutureWrapper.getUninterruptibly(input));
            } catch (ExecutionException e) {
                out.set(e.getCause());
            } catch (RuntimeException | Error e) {
                out.set(e);
            }
        }, DirectExecutor.INSTANCE);
        return out;
    }
}
