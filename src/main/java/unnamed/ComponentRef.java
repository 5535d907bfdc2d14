package unnamed;

// The activity a graph is bound to, as the component that entry points are looked up on: the
// activity itself (its generated component) when there is one, else the session graph.
public final class ComponentRef {
    public final OptionalValue activity;
    public final SessionComponent session;
    public final Object component;

    public ComponentRef(OptionalValue activity, SessionComponent session) {
        this.activity = activity;
        this.session = session;
        this.component = activity.isPresent() ? activity.get() : session;
    }

    public static ComponentRef create(OptionalValue activity, SessionComponent session) {
        return new ComponentRef(activity, session);
    }

    public boolean hasActivity() {
        return activity.isPresent();
    }
}
