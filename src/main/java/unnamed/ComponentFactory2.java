package unnamed;

/**
 * Builds a new PackageFlagSource on every a(String) call, passing s through as the last argument.
 */
final class ComponentFactory2 implements PackageFlagSourceFactory {

    final AppComponentHolder owner;

    public ComponentFactory2(AppComponentHolder owner) {
        this.owner = owner;
    }

    @Override
    public PackageFlagSource a(String s) {
        AppComponent component = owner.component;
        ExecutorScope hhiProvider = component.aG;
        ExecutorScope primes = component.av;

        return new PackageFlagSource((FlagClient)hhiProvider.a(), (PrimesFlagSettings)primes.a(), AppComponent.createPrimesFlagMap(), s);
    }
}
