package unnamed;

// Listener for the editor's delete, trash and action-completed events; kind names the registration.
// The handler types registered with it (OneUpHandler, TrashHandler, ...) declare no members yet;
// a handler that takes events itself (a ComponentFactory3) gets each one, the others pass it on.
public final class EditEventListener extends ForwardingEventListener {
    public EditEventListener(Object target, int kind) {
        super(target, kind);
    }
}
