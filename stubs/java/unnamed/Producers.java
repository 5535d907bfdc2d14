// Stand-in for Dagger's Producers statics under an obfuscated name: views of producers and their cancellation.
package unnamed;

public final class Producers {
    private Producers() {
    }

    // A view whose futures do not cancel the shared work when a consumer cancels them.
    public static Provider c(Provider producer) {
        return new Provider() {
            @Override
            public Object get() {
                return Futures.nonCancellationPropagating(producer.produce());
            }
        };
    }

    // A producer over a plain provider: the value is asked for once, failures become a failed future.
    public static Provider d(ExecutorScope provider) {
        return new Provider() {
            private ListenableFuture result;

            @Override
            public synchronized Object get() {
                if (result == null) {
                    try {
                        result = Futures.immediateFuture(provider.get());
                    } catch (RuntimeException | Error e) {
                        result = Futures.immediateFailedFuture(e);
                    }
                }
                return result;
            }
        };
    }

    // The view a component hands out: cancelling one of its futures cancels the component's producers.
    public static Provider b(Provider producer, Object component) {
        return new Provider() {
            @Override
            public Object get() {
                return new EntryPointFuture(producer.produce(), component);
            }
        };
    }

    // Cancels the producer's work, if it has any.
    public static void e(Provider producer, boolean mayInterruptIfRunning) {
        producer.cancel(mayInterruptIfRunning);
    }

    private static final class EntryPointFuture extends FutureWrapper<Object> {
        private final Object component;

        EntryPointFuture(ListenableFuture source, Object component) {
            this.component = component;
            setFuture(Futures.nonCancellationPropagating(source));
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            boolean cancelled = super.cancel(mayInterruptIfRunning);
            if (cancelled && component instanceof ComponentLifecycle) {
                ((ComponentLifecycle) component).setEnabled(mayInterruptIfRunning);
            }
            return cancelled;
        }
    }
}
