// Stand-in for Guava's ListenableScheduledFuture: a scheduled task's future with completion listeners.
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface ListenableScheduledFuture<V> extends ListenableFuture<V>, ScheduledFuture<V> {
}
