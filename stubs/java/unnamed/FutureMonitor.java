// Stand-in for the framework's future monitor: runs beside a monitored call and hears how it ended.
package unnamed;

public interface FutureMonitor {

    // Started beside the monitored call; its future is the monitor's own run.
    ListenableFuture start();

    // Once the monitor's run, the timed result and the result are all done.
    ListenableFuture onComplete(ListenableFuture monitorRun, ListenableFuture timed, ListenableFuture result);
}
