// Stand-in for the framework's account controller of an activity: the seed, the resolver, the account state and the result handler.
package unnamed;

public final class AccountController {
    // Read by the graph before it makes a controller (a class-initialisation read).
    public static final Object b = new Object();

    public final Object seed;
    public final AsyncContentResolver resolver;
    public final ActivityAccountState state;
    public final AccountResultHandler results;

    public AccountController(Object seed, AsyncContentResolver resolver, ActivityAccountState state, AccountResultHandler results) {
        this.seed = seed;
        this.resolver = resolver;
        this.state = state;
        this.results = results;
    }
}
