/*
 * Builds one of four values chosen by the fixed index i: an Optional of the app executor (0), an
 * AccountResultHandler (1), an AccountController (2) or, for any other index, an
 * AsyncContentResolver over a one-element interceptor set. The inputs come from the app component,
 * the activity scope and the injector.
 */
package unnamed;

import j$.util.Optional;

final class ResultProvider implements ExecutorScope {

    private final int i;
    private final AppComponent component;
    private final ActivityScope scope;
    private final ActivityInjector injector;

    public ResultProvider(AppComponent component, ActivityScope scope, ActivityInjector injector, int i) {
        this.component = component;
        this.scope = scope;
        this.injector = injector;
        this.i = i;
    }

    @Override
    public Object a() {
        switch (i) {
            case 0:
                return Optional.of(component.getExecutor());
            case 1:
                return new AccountResultHandler((AccountSelectionSource)scope.f.a(),
                        injector.activityComponent, scope.l());
            case 2: {
                Object unused = AccountController.b;
                // The activity's seed here, as in case 1.
                return new AccountController(injector.activityComponent,
                        (AsyncContentResolver)injector.e.a(), (ActivityAccountState)scope.l.a(), (AccountResultHandler)injector.d.a());
            }
            default:
                return new AsyncContentResolver(new SingletonImmutableSet((AccountInterceptor)injector.component.kU.a()));
        }
    }
}
