// Stand-in for the flags library's deferred calls: a package's registration, or applying a snapshot to a package store.
package unnamed;

public final class DeferredCall implements AsyncCallable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public DeferredCall(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    public DeferredCall(Object target, Object argument, int kind, Object unused) {
        this(target, argument, kind);
    }

    @Override
    public ListenableFuture call() {
        if (target instanceof PackageFlagStore) {
            return ((PackageFlagStore) target).apply((FlagSnapshot) argument);
        }
        return Futures.immediateFuture(argument);
    }
}
