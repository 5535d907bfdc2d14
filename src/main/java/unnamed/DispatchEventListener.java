package unnamed;

// Listener for the trash screen's folder/move/lock events and the review data source's events; kind names the registration.
// The handler types registered with it (OneUpHandler, TrashHandler, ...) declare no members yet;
// a handler that takes events itself (a ComponentFactory3) gets each one, the others pass it on.
public final class DispatchEventListener implements ComponentFactory3 {
    final Object target;
    final int kind;

    public DispatchEventListener(Object target, int kind) {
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
