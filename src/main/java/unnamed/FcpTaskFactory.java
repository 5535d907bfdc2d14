package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

// Makes federated compute tasks for one account: the server it asks (made on first use), the
// account, the test override of the server's answer, and the executor the tasks run on.
public final class FcpTaskFactory {
    public FcpServer server;
    public final Object accountId;
    public final Supplier testOverride;
    public final Executor executor;

    public FcpTaskFactory(Object accountId, Supplier testOverride, Executor executor) {
        this.accountId = accountId;
        this.testOverride = testOverride;
        this.executor = executor;
    }
}
