// Stand-in for play-services' SignInCoordinator: the client task waiting for sign-in, the sign-in
// client, and the scopes asked for.
package unnamed;

import java.util.Set;

public final class SignInHandler {
    public final ServiceConnectionTask connectionTask;
    public final ServiceClient signInClient;
    public final Set scopes;

    public SignInHandler(ServiceConnectionTask connectionTask, ServiceClient signInClient, Set scopes) {
        this.connectionTask = connectionTask;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}
