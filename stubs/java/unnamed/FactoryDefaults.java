// Stand-in for androidx's ViewModelProvider.Factory default methods: the refused plain create, and create from a Kotlin class.
package unnamed;

public final class FactoryDefaults {
    private FactoryDefaults() {
    }

    public static BaseState unsupported() {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported. This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    // modelClass is a Kotlin class or a Java class; the factory is asked for its Java class.
    public static BaseState createFromClass(ViewModelFactory factory, Object modelClass, FactoryExtras extras) {
        Class cls = modelClass instanceof Class ? (Class) modelClass
                : kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) modelClass);
        return (BaseState) factory.provideFor(cls);
    }
}
