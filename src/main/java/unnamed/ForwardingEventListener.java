package unnamed;

// An event listener registered for a handler: a handler that takes events itself (a ComponentFactory3)
// gets each one, the others pass it on. kind names the registration.
abstract class ForwardingEventListener implements ComponentFactory3 {
    final Object target;
    final int kind;

    ForwardingEventListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final ComponentHolder4 handleEvent(UiEvent event) {
        if (target instanceof ComponentFactory3) {
            return ((ComponentFactory3) target).handle(event);
        }
        return ComponentHolder4.CONTINUE;
    }
}
