package unnamed;

public final class ComponentHolder {

    /**
     * Neither field is set by the constructor, so both stay null until assigned from outside.
     */
    public ScreenBinding viewBinding;
    public StateStore stateHolder;

    public final AppComponent component;
    public final ModuleHandle moduleHandle;
    public final ActivityModule activityModule;
    public final FragmentModule fragmentModule;

    public ComponentHolder(
        AppComponent component,
        ModuleHandle moduleHandle,
        ActivityModule activityModule,
        FragmentModule fragmentModule
    ) {
        this.component = component;
        this.moduleHandle = moduleHandle;
        this.activityModule = activityModule;
        this.fragmentModule = fragmentModule;
    }
}
