package unnamed;

// Listener for the trash and one-up screens' events; kind is the registration's index in TrashPhotoUtils.
// The handler types registered with it (OneUpHandler, TrashHandler, ...) declare no members yet;
// a handler that takes events itself (a ComponentFactory3) gets each one, the others pass it on.
public final class IndexedEventListener extends ForwardingEventListener {
    public IndexedEventListener(Object target, int kind) {
        super(target, kind);
    }
}
