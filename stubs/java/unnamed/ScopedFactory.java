// Stand-in for Hilt's view-model factory of bound view models: makes the asked class for the graph held by the data holder.
package unnamed;

public final class ScopedFactory implements ViewModelFactory {
    public final DataHolder holder;
    public final int kind;

    public ScopedFactory(DataHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object provideScoped(Class cls, FactoryExtras extras) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create an instance of " + cls.getName(), e);
        }
    }
}
