// Stand-in for androidx's ViewModelProvider.Factory: makes a view model of the asked class.
package unnamed;

public interface ViewModelFactory {
    // Factories that only work with creation extras refuse this call.
    default Object provideFor(Class cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported. This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
