// Stand-in for Guava's ImmediateFuture constants: futures already done with a null value.
package unnamed;

public final class ImmediateFuture {

    public static final FutureWrapper<Object> NULL = Futures.immediateFuture(null);
    public static final FutureWrapper<Object> DONE = NULL;
    public static final FutureWrapper<Object> VOID = NULL;
    public static final FutureWrapper<Object> EMPTY = NULL;
    public static final FutureWrapper<Object> NULL_FUTURE = NULL;

    private ImmediateFuture() {
    }
}
