// Stand-in for play-services' GoogleApiManager client task: connects one client, with the account and
// scopes it was signed in for, and reports failures to the client's registered connection handler.
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceConnectionTask {
    // The manager's registry of connection handlers, by service key.
    public static final class Manager {
        public final Map connections = new ConcurrentHashMap();
    }

    public final Manager manager;
    public final ServiceKey serviceKey;
    public final ServiceClient client;
    public boolean connected;
    public AccountAccessor accountAccessor;
    public Set scopes;
    public ConnectionStatus failure;

    public ServiceConnectionTask(Manager manager, ServiceKey serviceKey, ServiceClient client) {
        this.manager = manager;
        this.serviceKey = serviceKey;
        this.client = client;
    }

    // Binds the remote service with the account and scopes known so far.
    public void requestService() {
        client.getRemoteService(accountAccessor, scopes);
    }

    public void fail(ConnectionStatus status) {
        connected = false;
        failure = status;
        ConnectionHandler handler = (ConnectionHandler) manager.connections.get(serviceKey);
        if (handler != null) {
            handler.onConnectionFailed(status);
        }
    }
}
