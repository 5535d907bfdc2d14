package unnamed;

// The activity injector's own bindings, one per id: 0 the account graph of the account in use,
// 1 the activity's controlled process, 2 the activity's account state, 3 the activity's item
// selection state.
public final class InjectorSwitchingProvider implements ExecutorScope {
    private final AppComponent component;
    private final ActivityScope activityScope;
    private final int id;

    public InjectorSwitchingProvider(AppComponent component, ActivityScope activityScope, ActivityInjector injector, int id) {
        this.component = component;
        this.activityScope = activityScope;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return component.accountComponent(component.currentAccountId());
            case 1:
                return new ControlledProcess(activityScope.requireActivity());
            case 2:
                return new AccountState(component.currentAccountId().a);
            case 3:
                return new ItemSelectionState();
            default:
                throw new AssertionError(id);
        }
    }
}
