// Stand-in for play-services' Api.Client: the connection to one remote service.
package unnamed;

import java.util.Set;

public interface ServiceClient {
    boolean requiresSignIn();

    // Binds the remote service for the account (null: no account) and scopes.
    void getRemoteService(AccountAccessor account, Set scopes);

    Set getScopes();

    void disconnect(String reason);

    void disconnect();
}
