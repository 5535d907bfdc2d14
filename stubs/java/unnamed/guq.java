// Stand-in for the framework's account controller of an activity: the seed, the resolver, the account state and the result handler.
package unnamed;

public final class guq {
    // Read by the graph before it makes a controller (a class-initialisation read).
    public static final Object b = new Object();

    public final Object seed;
    public final AsyncContentResolver resolver;
    public final guv state;
    public final hej results;

    public guq(Object seed, AsyncContentResolver resolver, guv state, hej results) {
        this.seed = seed;
        this.resolver = resolver;
        this.state = state;
        this.results = results;
    }
}
