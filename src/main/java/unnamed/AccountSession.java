package unnamed;

// One account session and its manager (q).
public final class AccountSession {
    public final SessionManager q;

    public AccountSession(SessionManager manager) {
        this.q = manager;
    }
}
