/*
 * Loads the source for an optional media item asynchronously. A present MediaItem2 is first
 * converted with MediaUtils3.fromMediaItem, and the result goes with a RegionDecoderPool and an
 * executor to MediaUtils.loadAsync, whose future is returned.
 */
package unnamed;

import j$.util.Optional;

import java.util.List;

public final class OptionalSourceMapper extends AsyncTransform {
  private final Provider optionalSourceProvider;
  private final Provider metadataProvider;
  private final Provider executorProvider;

  public OptionalSourceMapper(ExecutorScope executorScope, ExecutorScope subscribeScope, Provider optionalSourceProvider, Provider metadataProvider, Provider executorProvider) {
    super(subscribeScope, new TransformKey(OptionalSourceMapper.class), executorScope);
    this.optionalSourceProvider = ProviderUtils.wrap(optionalSourceProvider);
    this.metadataProvider = ProviderUtils.wrap(metadataProvider);
    this.executorProvider = ProviderUtils.wrap(executorProvider);
  }

  @Override
  public final ListenableFuture produce(Object obj) {
    List checksum = (List) obj;
    Optional optional = (Optional) checksum.get(0);
    RegionDecoderPool regionDecoderPool = (RegionDecoderPool) checksum.get(1);
    Executor2 executor2 = (Executor2) checksum.get(2);
    if (optional.isPresent()) {
      // ofNullable turns a null conversion into an empty Optional, so loadAsync sees an empty
      // value both when no item was given and when conversion yields null; a present value that is
      // not a MediaItem2 throws ClassCastException.
      optional = Optional.ofNullable(MediaUtils3.fromMediaItem((MediaItem2) optional.get()));
    }
    return MediaUtils.loadAsync(optional, regionDecoderPool, executor2);
  }

    @Override
    protected final ListenableFuture collectDependencies() {
        Provider optionalSourceProvider = this.optionalSourceProvider;
        Provider metadataProvider = this.metadataProvider;
        Provider executorProvider = this.executorProvider;
        // Positions 0 to 2 must stay item, decoder pool, executor to match the casts in produce.
        return Futures.D(optionalSourceProvider.d(), metadataProvider.d(), executorProvider.d());
    }
}
