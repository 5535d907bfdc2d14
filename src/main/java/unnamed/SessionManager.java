package unnamed;

// The account session's manager: c gives the future of the session being ready.
public interface SessionManager {
    ListenableFuture c();
}
