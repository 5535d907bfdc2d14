package unnamed;

// Listener that routes offload, update, delete and edit events to the screen's handler; kind names the registration.
// The handler types registered with it (OneUpHandler, TrashHandler, ...) declare no members yet;
// a handler that takes events itself (a ComponentFactory3) gets each one, the others pass it on.
public final class RoutedEventListener extends ForwardingEventListener {
    public RoutedEventListener(Object target, int kind) {
        super(target, kind);
    }
}
