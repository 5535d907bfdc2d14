package unnamed;

import java.util.function.Supplier;

// Gets an object from a lazily built injector scope each time it is asked (kind 1: the scope's value).
public final class InjectorFunction implements Supplier<Object> {
    private final ExecutorScope injector;
    private final int kind;

    public InjectorFunction(ExecutorScope injector, int kind) {
        this.injector = injector;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown injector kind " + kind);
        }
        return injector.get();
    }
}
