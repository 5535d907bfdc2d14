// Stand-in for Dagger producers' Monitors: builds a component's production monitor from its monitor factories.
package unnamed;

public final class ComponentMonitors {
    private ComponentMonitors() {
    }

    // The component and its factory set are resolved when the monitor is made, as Dagger does.
    public static Monitor create(ExecutorScope componentProvider, ExecutorScope factoriesProvider) {
        return new Monitor(componentProvider.get(), factoriesProvider.get());
    }

    public static final class Monitor {
        public final Object component;
        public final Object factories;

        Monitor(Object component, Object factories) {
            this.component = component;
            this.factories = factories;
        }

        @Override
        public String toString() {
            return "Monitor[" + component + ", " + factories + "]";
        }
    }
}
