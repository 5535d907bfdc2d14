/*
 * Produces a list of media items from an optional item. The four dependencies are gathered in
 * order and produce reads them by position, adding the optional's MediaItem2 when one is present.
 * No executor is involved: the returned future is built directly from the list.
 */
package unnamed;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class LocationListFactory extends AsyncTransform {
  private final Provider metadataProvider;
  private final Provider optionalSourceProvider;
  private final Provider flagProvider;
  private final Provider flagProvider2;

  public LocationListFactory(ExecutorScope executorScope, ExecutorScope subscribeScope, Provider metadataProvider, Provider optionalSourceProvider, Provider flagProvider, Provider flagProvider2) {
    super(subscribeScope, new TransformKey(LocationListFactory.class), executorScope);
    this.metadataProvider = ProviderUtils.wrap(metadataProvider);
    this.optionalSourceProvider = ProviderUtils.wrap(optionalSourceProvider);
    this.flagProvider = ProviderUtils.wrap(flagProvider);
    this.flagProvider2 = ProviderUtils.wrap(flagProvider2);
  }

  @Override
  public final ListenableFuture produce(Object obj) {
    List checksum = (List) obj;
    SchedulerHolder schedulerHolder = (SchedulerHolder) checksum.get(0);
    Optional optional = (Optional) checksum.get(1);
    boolean contains = ((Boolean) checksum.get(2)).booleanValue();
    boolean flag = ((Boolean) checksum.get(3)).booleanValue();
    ArrayList target = new ArrayList();
    // The list is handed to a BoundCallback, and the item is added through that callback's target
    // field rather than through target itself.
    BoundCallback bindCallback = new BoundCallback(target, 1);
    if (optional.isPresent()) {
      // A present value that is not a MediaItem2 throws ClassCastException; an empty optional
      // leaves target empty.
      Object item = optional.get();
      ((List) bindCallback.target).add((MediaItem2) item);
    }
    return Futures.G(target);
  }

    @Override
    protected final ListenableFuture collectDependencies() {
        Provider flagProvider2 = this.flagProvider2;
        Provider flagProvider = this.flagProvider;
        Provider optionalSourceProvider = this.optionalSourceProvider;
        Provider metadataProvider = this.metadataProvider;

        // Positions 2 and 3 are unboxed as Booleans in produce, so a null there throws
        // NullPointerException and another type throws ClassCastException.
        return Futures.D(metadataProvider.d(), optionalSourceProvider.d(), flagProvider.d(), flagProvider2.d());
    }
}
