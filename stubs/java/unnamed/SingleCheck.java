// Stand-in for Dagger's SingleCheck: takes a provider's value once and keeps it.
package unnamed;

public final class SingleCheck {
    private SingleCheck() {
    }

    // The value, read from the provider now, as a provider that always gives it.
    public static ValueProvider lazy(Provider provider) {
        return new ValueProvider(provider.get());
    }
}
