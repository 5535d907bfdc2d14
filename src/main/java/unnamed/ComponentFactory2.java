package unnamed;

/**
 * Builds a new hca on every a(String) call, passing s through as the last argument.
 */
final class ComponentFactory2 implements hcb {

    final AppComponentHolder owner;

    public ComponentFactory2(AppComponentHolder owner) {
        this.owner = owner;
    }

    @Override
    public hca a(String s) {
        AppComponent component = owner.component;
        ExecutorScope hhiProvider = component.aG;
        ExecutorScope primes = component.av;

        return new hca((hhi)hhiProvider.a(), (PrimesFlagSettings)primes.a(), AppComponent.createPrimesFlagMap(), s);
    }
}
