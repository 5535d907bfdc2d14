package unnamed;

// The services an activity's objects use: the async content resolver, the activity (when there is one) and the component reference.
public final class ActivityServices {
    public final AsyncContentResolver resolver;
    public final OptionalValue activity;
    public final ComponentRef componentRef;

    public ActivityServices(AsyncContentResolver resolver, OptionalValue activity, ComponentRef componentRef) {
        this.resolver = resolver;
        this.activity = activity;
        this.componentRef = componentRef;
    }
}
