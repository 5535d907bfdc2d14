// Stand-in for Dagger's InstanceFactory: a provider (and Lazy) that always gives the instance it was made with.
package unnamed;

public class ValueProvider implements ExecutorScope {
    // Obfuscated field name, read directly by callers.
    public final Object a;

    public ValueProvider(Object instance) {
        this.a = instance;
    }

    @Override
    public Object get() {
        return a;
    }

    @Override
    public Object a() {
        return a;
    }
}
