// Stand-in for Dagger's generated scope-executor factory: gives a component scope its own executor handle.
package unnamed;

public final class ExecutorScopeProvider implements ExecutorScope {
    private static final String[] SCOPES = {"user", "session", "singleton", "standalone", "fragment", "service"};
    // 0 user, 1 session, 2 singleton, 3 standalone, 4 fragment, 5 service
    private final int kind;

    public ExecutorScopeProvider(int kind) {
        this.kind = kind;
    }

    // A new handle whose executor (one thread, made on first use) runs the scope's tasks in order.
    @Override
    public Object get() {
        String name = kind >= 0 && kind < SCOPES.length ? SCOPES[kind] : "scope" + kind;
        return CachingProviders.cached(new ExecutorScope() {
            @Override
            public Object get() {
                return new BackgroundExecutor(name + "-scope", 1);
            }
        });
    }
}
