package unnamed;

// Listener for the trash screen's folder/move/lock events and the review data source's events; kind names the registration.
// The handler types registered with it (OneUpHandler, TrashHandler, ...) declare no members yet;
// a handler that takes events itself (a ComponentFactory3) gets each one, the others pass it on.
public final class DispatchEventListener extends ForwardingEventListener {
    public DispatchEventListener(Object target, int kind) {
        super(target, kind);
    }
}
