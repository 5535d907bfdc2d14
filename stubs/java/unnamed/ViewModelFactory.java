// Stand-in for androidx's ViewModelProvider.Factory: makes a view model of the asked class.
package unnamed;

public interface ViewModelFactory {
    // Factories that only work with creation extras refuse this call.
    default Object provideFor(Class cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported. This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    // With creation extras; plain factories ignore them.
    default Object provideScoped(Class cls, FactoryExtras extras) {
        return provideFor(cls);
    }

    // From a Kotlin or Java class.
    default Object provideWithScope(Object modelClass, FactoryExtras extras) {
        return FactoryDefaults.createFromClass(this, modelClass, extras);
    }
}
