// Stand-in for Dagger's InstanceFactory: a provider of one fixed value.
package unnamed;

public final class ValueFactory implements ExecutorScope {
    public final Object value;

    public ValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
