package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.Executor;

// A screen's router for its work: data subscriptions whose results come back to callbacks on the
// UI thread, click listeners bound through the interaction logger, and tasks routed one after the
// other.
public final class ResourceRouter extends InteractionBinder {
    public final Executor uiExecutor;
    // Where queued loads start (the graph's lightweight executor; on the caller's thread without one).
    private final Executor executor;
    private final Fragment fragment;
    private final EventCoordinator coordinator;
    // The data services' change notifier: a load whose source names data keys runs again when they change.
    private ContextHolder notifier;
    // The tail of the routed tasks; each new task starts when the previous one is done.
    private ListenableFuture last = Futures.immediateVoidFuture();
    // The latest source of each callback that listens on its data keys.
    private final java.util.Map<ComponentHolder3, SubscribableSource> watched = new java.util.HashMap<>();

    public ResourceRouter() {
        this(null, null, (EventCoordinator) null);
    }

    public ResourceRouter(EventCoordinator coordinator) {
        this(null, null, coordinator);
    }

    public ResourceRouter(Fragment fragment, Executor executor) {
        this(fragment, executor, (EventCoordinator) null);
    }

    public ResourceRouter(Fragment fragment, Executor executor, ContextHolder notifier) {
        this(fragment, executor, (EventCoordinator) null);
        this.notifier = notifier;
    }

    private ResourceRouter(Fragment fragment, Executor executor, EventCoordinator coordinator) {
        this.fragment = fragment;
        // Callbacks always run on the main thread; the views they touch live there.
        this.uiExecutor = new UiExecutor(new Handler(Looper.getMainLooper()));
        this.executor = executor != null ? executor : DirectExecutor.INSTANCE;
        this.coordinator = coordinator;
    }

    // Subscriptions: the source's result goes to the callback on the UI executor.
    public void subscribe(SubscribableSource source, Object staleness, ComponentHolder3 callback) {
        deliver(startSource(source), callback);
        watch(source.dataKeys(), source, callback, latest -> deliver(startSource(latest), callback));
    }

    // A live stream: the callback gets the latest value and every later one on the UI executor.
    public void subscribe(ObservableSource source, Object staleness, ComponentHolder3 callback) {
        source.subscribe(callback, streamExecutor());
    }

    // A stream's values reach the screen on the UI thread, and only while the screen is in its
    // fragment manager (a screen that is gone gets none).
    public Executor streamExecutor() {
        return command -> this.uiExecutor.execute(() -> {
            if (this.fragment == null || this.fragment.fragmentManager != null) {
                command.run();
            }
        });
    }

    // A data service's subscription: once its load is done, the callback gets the service's value
    // (its snapshot), not the load's own result. A later listen with the same callback replaces
    // the source; when the service's data keys change, the callback's latest source loads again.
    public void listen(SubscribableSource source, Object policy, ComponentHolder3 callback) {
        deliver(snapshot(source), callback);
        if (source instanceof VolumeDataSource) {
            Object keys = ((VolumeDataSource) source).getServiceKeys();
            watch(keys instanceof Iterable ? (Iterable) keys : java.util.Collections.singleton(keys), source, callback,
                    latest -> deliver(snapshot(latest), callback));
        }
    }

    private ListenableFuture snapshot(SubscribableSource source) {
        ListenableFuture load = startSource(source);
        if (source instanceof VolumeDataSource) {
            VolumeDataSource service = (VolumeDataSource) source;
            load = Futures.transformAsync(load, new AsyncFunction() {
                @Override
                public ListenableFuture apply(Object done) {
                    return Futures.transform(service.snapshot().future,
                            snapshot -> ((DataSnapshot) snapshot).value.orElse(null), DirectExecutor.INSTANCE);
                }
            }, DirectExecutor.INSTANCE);
        }
        return load;
    }

    public void load(SubscribableSource source, Object priority, ComponentHolder3 callback) {
        deliver(startSource(source), callback);
        watch(source.dataKeys(), source, callback, latest -> deliver(startSource(latest), callback));
    }

    public void enqueue(SubscribableSource source, Object options, ComponentHolder3 callback) {
        deliver(route(new AsyncCallable() {
            @Override
            public ListenableFuture call() {
                return startSource(source);
            }
        }, this.executor), callback);
        watch(source.dataKeys(), source, callback, latest -> enqueue(latest, null, callback));
    }

    // A callback's source that names data keys loads again when one of them changes (its latest
    // source, enqueued ones in turn), while the screen still shows its view; a screen that is gone
    // stops listening.
    private void watch(Iterable keys, SubscribableSource source, ComponentHolder3 callback, java.util.function.Consumer<SubscribableSource> reload) {
        if (this.notifier == null || !keys.iterator().hasNext() || this.watched.put(callback, source) != null) {
            return;
        }
        for (Object key : keys) {
            this.notifier.addListener(key, new Runnable() {
                @Override
                public void run() {
                    if (fragment != null && fragment.getView() == null) {
                        if (fragment.fragmentManager == null) {
                            notifier.removeListener(key, this);
                        }
                    } else {
                        reload.accept(watched.get(callback));
                    }
                }
            });
        }
    }

    // Click binding: the click runs the listener inside a logged span.
    public void register(View view, View.OnClickListener listener) {
        bind(view, listener);
    }

    public void setClickListener(View view, View.OnClickListener listener) {
        bind(view, listener);
    }

    public void attachClickListener(View view, View.OnClickListener listener) {
        bind(view, listener);
    }

    // Routed tasks run one at a time in the order given.
    public synchronized ListenableFuture route(AsyncCallable callable, Executor executor) {
        PendingFuture next = PendingFuture.create();
        ListenableFuture previous = this.last;
        previous.addListener(() -> {
            try {
                next.setFuture(callable.call());
            } catch (Throwable t) {
                next.setException(t);
            }
        }, executor);
        this.last = Futures.nonCancellationPropagating(next);
        return next;
    }

    public ListenableFuture submitAsync(AsyncCallable callable, Executor executor) {
        return route(callable, executor);
    }

    private ListenableFuture startSource(SubscribableSource source) {
        try {
            return source.load();
        } catch (RuntimeException e) {
            return Futures.immediateFailedFuture(e);
        }
    }

    private void deliver(ListenableFuture future, ComponentHolder3 callback) {
        this.uiExecutor.execute(callback::onStarted);
        future.addListener(() -> {
            try {
                callback.onSuccess(Futures.getDone(future));
            } catch (java.util.concurrent.CancellationException e) {
                callback.onCancelled();
            } catch (java.util.concurrent.ExecutionException e) {
                callback.onFailure(e.getCause());
            } catch (RuntimeException e) {
                callback.onFailure(e);
            }
        }, this.uiExecutor);
    }
}
