package unnamed;

import j$.util.Optional;

// A registration step bound to the context and one package. Kind 10: the package's registration
// info, the cached one when there is one, else the package name itself. Kind 8: records the
// registration that finished.
public final class BiBoundFunction implements DbStep {
    private final RegistrationContext context;
    private final String packageName;
    private final int kind;

    public BiBoundFunction(RegistrationContext context, String packageName, int kind, Object marker) {
        this.context = context;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        if (kind == 10) {
            Optional cached = (Optional) argument;
            return Futures.immediateFuture(cached.isPresent() ? cached.get() : packageName);
        }
        context.register(argument);
        return Futures.immediateFuture(argument);
    }
}
