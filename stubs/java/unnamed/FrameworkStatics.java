// Stand-in for a framework statics holder (obfuscated FrameworkStatics): event-listener registration, trace spans and a future hand-off.
package unnamed;

import java.util.concurrent.Executor;

public final class FrameworkStatics {
    private FrameworkStatics() {
    }

    // Registers the handler for the event class on the fragment's registry.
    public static void G(EventRegistry registry, Class type, ComponentFactory3 handler) {
        EventListeners.addListener(registry, type, handler);
    }

    // The same registration, used for events that the fragment's children send up.
    public static void F(EventRegistry registry, Class type, ComponentFactory3 handler) {
        EventListeners.addListener(registry, type, handler);
    }

    public static TraceSpan an(int id, String name) {
        return Checks.beginSpan(id, name);
    }

    // Mirrors the future, handing its outcome over on the dispatch executor when there is one,
    // else on the fallback; cancelling the result cancels the source.
    public static <V> ListenableFuture<V> ac(ListenableFuture<V> future, Object dispatchExecutor, Executor fallback) {
        Executor handOff = dispatchExecutor instanceof Executor ? (Executor) dispatchExecutor : fallback;
        PendingFuture<V> result = new PendingFuture<>();
        future.addListener(() -> result.setFuture(future), handOff);
        result.addListener(() -> {
            if (result.isCancelled()) {
                future.cancel(false);
            }
        }, DirectExecutor.INSTANCE);
        return result;
    }
}
