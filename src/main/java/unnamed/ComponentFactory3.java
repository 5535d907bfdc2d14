package unnamed;

// A screen's handler for one kind of UI event, registered by event class; the dispatcher calls
// handle, which goes down to the name the handler implements. The result says whether the event
// was consumed.
public interface ComponentFactory3 {

    default ComponentHolder4 handle(UiEvent event) {
        return onEvent(event);
    }

    default ComponentHolder4 onEvent(UiEvent event) {
        return handleEvent(event);
    }

    default ComponentHolder4 handleEvent(UiEvent event) {
        return create(event);
    }

    // A handler that implements none of the names passes the event on.
    default ComponentHolder4 create(UiEvent event) {
        return ComponentHolder4.UNHANDLED;
    }
}
