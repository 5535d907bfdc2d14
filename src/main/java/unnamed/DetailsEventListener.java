package unnamed;

// Listener for the details pane's info, action-started and copy-started events; kind names the registration.
// The handler types registered with it (OneUpHandler, TrashHandler, ...) declare no members yet;
// a handler that takes events itself (a ComponentFactory3) gets each one, the others pass it on.
public final class DetailsEventListener extends ForwardingEventListener {
    public DetailsEventListener(Object target, int kind) {
        super(target, kind);
    }
}
