package unnamed;

/**
 * Builds a ListenableFuture from two inputs of the given types.
 */
public interface PairFactory<T1, T2>
{
    public abstract ListenableFuture create(T1 t1, T2 t2);
}
