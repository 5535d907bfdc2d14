/*
 * Holds the app, user, activity and injector objects given to the constructor, plus two public
 * fields that callers fill in later.
 */
package unnamed;

public final class ComponentHolder {

    /**
     * The constructor never sets viewBinding or stateHolder, so both stay null until code outside
     * assigns them.
     */
    public ScreenBinding viewBinding;
    public StateStore stateHolder;

    public final AppComponent component;
    public final UserComponent moduleHandle;
    public final ActivityScope activityModule;
    public final ActivityInjector fragmentModule;

    public ComponentHolder(
        AppComponent component,
        UserComponent moduleHandle,
        ActivityScope activityModule,
        ActivityInjector fragmentModule
    ) {
        this.component = component;
        this.moduleHandle = moduleHandle;
        this.activityModule = activityModule;
        this.fragmentModule = fragmentModule;
    }
}
