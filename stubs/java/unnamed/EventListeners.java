// Stand-in for the framework's static listener registration: registers a handler for an event class on a registry.
package unnamed;

public final class EventListeners {
    private EventListeners() {
    }

    public static void addListener(EventRegistry registry, Class type, ComponentFactory3 handler) {
        registry.addListener(type, handler);
    }
}
