// Stand-in for the framework's event-listener registry (fragments): handlers per event class, and dispatch to them.
package unnamed;

// Implementers override one name of each group; the defaults lead to it (each group is a cycle).
public interface EventRegistry extends Checks.EventSink {
    default void registerHandler(Class type, ComponentFactory3 handler) {
        addListener(type, handler);
    }

    default void addListener(Class type, ComponentFactory3 handler) {
        registerEventHandler(type, handler);
    }

    default void registerEventHandler(Class type, ComponentFactory3 handler) {
        putComponent(type, handler);
    }

    default void putComponent(Class type, ComponentFactory3 handler) {
        registerBinding(type, handler);
    }

    default void registerBinding(Class type, ComponentFactory3 handler) {
        registerHandler(type, handler);
    }

    // Gives the event to the handler registered for its class.
    default ComponentHolder4 handleEvent(UiEvent event) {
        return dispatchEvent(event);
    }

    default ComponentHolder4 dispatchEvent(UiEvent event) {
        return getEventHandler(event);
    }

    default ComponentHolder4 getEventHandler(UiEvent event) {
        return getComponent(event);
    }

    default ComponentHolder4 getComponent(UiEvent event) {
        return registerModule(event);
    }

    default ComponentHolder4 registerModule(UiEvent event) {
        return getComponentHolder(event);
    }

    default ComponentHolder4 getComponentHolder(UiEvent event) {
        return handleEvent(event);
    }

    @Override
    default void addHandler(Class<?> type, Object handler) {
        registerHandler(type, (ComponentFactory3) handler);
    }

    @Override
    default ComponentHolder4 deliver(Object event) {
        return event instanceof UiEvent ? handleEvent((UiEvent) event) : null;
    }
}
