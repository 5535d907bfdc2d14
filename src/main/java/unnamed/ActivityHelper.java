/*
 * Serves helper objects to one activity's code: it builds HelperResult and ObjectHelper itself,
 * and passes router and content-resolver requests on to ActivityScope.
 */
package unnamed;

import j$.util.Optional;

public final class ActivityHelper implements HelperResultProvider, ObjectHelperProvider, PeerResourceRouterProvider, HelperContentResolverProvider, ComponentMarker {
  private final AppComponent component;

  private final ActivityScope activityScope;

  public ActivityHelper(AppComponent component, ActivityScope activityScope) {
    this.component = component;
    this.activityScope = activityScope;
  }

  @Override
  public final ResourceRouter peerResourceRouter() {
    return activityScope.resourceRouter();
  }

  @Override
  public final HelperResult helperResult() {
    // requireActivity throws IllegalStateException when the scope has no activity; the file
    // locator and the optional value are read from the app graph on each call.
    return new HelperResult(
      activityScope.requireActivity(),
      (FileLocator) component.fileLocatorProvider.get(),
      (Optional) component.optionalProvider.get());
  }

  @Override
  public final AsyncContentResolver contentResolver() {
    return activityScope.asyncContentResolver();
  }

  @Override
  public final ObjectHelper objectHelper() {
    // A new helper on each call, built over the whole activity scope.
    return new ObjectHelper(activityScope);
  }
}
