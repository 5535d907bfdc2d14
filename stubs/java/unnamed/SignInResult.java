// Stand-in for play-services' SignInResponse: the sign-in status and, on success, the resolved account.
package unnamed;

public final class SignInResult {
    public final ConnectionStatus status;
    public final AccountResolution response;

    public SignInResult(ConnectionStatus status, AccountResolution response) {
        this.status = status;
        this.response = response;
    }
}
