// Stand-in for Hilt's fragment component manager: creates the fragment's generated component once and keeps it.
package unnamed;

import android.os.Bundle;
import java.util.function.Supplier;

public class ComponentManager {
    private final Supplier<?> factory;
    private volatile Object component;

    // The factory builds the component (from the graph its owner holds); it is asked once.
    public ComponentManager(Supplier<?> factory) {
        this.factory = factory;
    }

    // For subclasses that override createComponent instead.
    protected ComponentManager() {
        this.factory = null;
    }

    protected Object createComponent() {
        if (factory == null) {
            throw new IllegalStateException("No component factory for " + getClass().getName());
        }
        return factory.get();
    }

    public final Object generatedComponent() {
        Object result = component;
        if (result == null) {
            synchronized (this) {
                result = component;
                if (result == null) {
                    result = createComponent();
                    if (result == null) {
                        throw new IllegalStateException("The component factory returned null");
                    }
                    component = result;
                }
            }
        }
        return result;
    }


    public final Object getGeneratedComponent() {
        return generatedComponent();
    }

    public final Object A() {
        return generatedComponent();
    }

    public final Object component() {
        return generatedComponent();
    }

    public final Object getComponent() {
        return generatedComponent();
    }

    public final Object ensureComponent() {
        return generatedComponent();
    }

    // Called when the fragment attaches: the component is built then, so injection can read it.
    public final void prepare() {
        generatedComponent();
    }

    public final void c() {
        prepare();
    }

    public final void initialize() {
        prepare();
    }

    public final void attach() {
        prepare();
    }

    public final void validate() {
        prepare();
    }

    public final void inject() {
        prepare();
    }

    public final void ensureInjected() {
        prepare();
    }

    // A new fragment gets an arguments bundle before its arguments are put in.
    public static void initialize(Fragment fragment) {
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }
    }

    public static void bind(Fragment fragment) {
        initialize(fragment);
    }

    public static void register(Fragment fragment) {
        initialize(fragment);
    }

    public static void markPeered(Fragment fragment) {
        initialize(fragment);
    }

    public static void install(Fragment fragment) {
        initialize(fragment);
    }

    public static void prepareFragment(Fragment fragment) {
        initialize(fragment);
    }

    public static void attach(Fragment fragment) {
        initialize(fragment);
    }

    public static void attachComponent(Fragment fragment) {
        initialize(fragment);
    }
}
