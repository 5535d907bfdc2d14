package unnamed;

// A grid leaves PopFragmentsEvent to its host: the event goes on up to the activity's navigator.
public final class PopFragmentsFactory implements ComponentFactory3 {
    @Override
    public final ComponentHolder4 onEvent(UiEvent event) {
        return ComponentHolder4.UNHANDLED;
    }
}
