// Stand-in for Guava's immediate void future: a future already done with a null value.
package unnamed;

public final class ImmediateVoid {

    public static final FutureWrapper<Void> INSTANCE = Futures.immediateFuture(null);
    public static final FutureWrapper<Void> VOID = INSTANCE;
    public static final FutureWrapper<Void> VALUE = INSTANCE;

    private ImmediateVoid() {
    }
}
