package unnamed;

// Listener for the one-up screen's copy event, passed to the one-up handler.
// OneUpHandler declares no members yet; a handler that takes events itself gets the event.
public final class OneUpEventListener implements ComponentFactory3 {
    final Object target;

    public OneUpEventListener(Object target) {
        this.target = target;
    }

    @Override
    public final ComponentHolder4 handleEvent(UiEvent event) {
        if (target instanceof ComponentFactory3) {
            return ((ComponentFactory3) target).handle(event);
        }
        return ComponentHolder4.CONTINUE;
    }
}
