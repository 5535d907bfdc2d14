package unnamed;

// The federated compute server of the device: asked whether an account's tasks may run.
public class FcpServer {
    // No federated compute service is installed alongside this app, so only a test override lets
    // the tasks run; the answer is Boolean.
    public ListenableFuture query(Object accountId, Boolean testOverride, boolean allowCached) {
        return Futures.immediateFuture(testOverride != null && testOverride);
    }
}
