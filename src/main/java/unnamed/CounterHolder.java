package unnamed;

// Holds one keyed counter and hands it out on every get().
public final class CounterHolder implements Provider {
    private final KeyedCounter counter = new KeyedCounter();

    @Override
    public Object get() {
        return counter;
    }
}
