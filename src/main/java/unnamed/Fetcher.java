package unnamed;

import java.util.concurrent.Executor;

// A remote fetch (the config and snapshot fetches): fetch starts one request and completes with
// its result; getHandler is the fetcher that does the network work, getExecutor runs the steps
// that follow a fetch.
public interface Fetcher {

    ListenableFuture fetch(Object request);

    Executor getExecutor();

    // A fetcher that does its own work is its own handler.
    default Fetcher getHandler() {
        return this;
    }
}
