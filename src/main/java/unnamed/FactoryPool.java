package unnamed;

// A pool that builds a new object through its factory when the bounded pool is empty, and resets
// each object as it is released.
public final class FactoryPool {
    private final BoundedPool pool;
    private final ItemFactory factory;
    private final PoolResetter resetter;

    public FactoryPool(BoundedPool pool, ItemFactory factory, PoolResetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    public Object acquire() {
        Object instance = pool.acquire();
        return instance != null ? instance : factory.create();
    }

    public boolean release(Object instance) {
        resetter.reset(instance);
        return pool.release(instance);
    }
}
