package unnamed;

/**
 * Builds a TaskFuture from two inputs of the given types.
 */
public interface PairFactory<T1, T2>
{
    public abstract TaskFuture create(T1 t1, T2 t2);
}
