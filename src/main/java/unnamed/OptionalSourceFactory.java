/*
 * Starts an asynchronous load for an optional source. The source, a RegionDecoderPool and an
 * executor are gathered in that order and passed unchanged to MediaUtils.loadAsync, whose future
 * becomes the result.
 */
package unnamed;

import j$.util.Optional;

import java.util.List;

public final class OptionalSourceFactory extends AsyncTransform {
  private final Provider optionalSourceProvider;
  private final Provider metadataProvider;
  private final Provider executorProvider;

  public OptionalSourceFactory(ExecutorScope executorScope, ExecutorScope subscribeScope, Provider optionalSourceProvider, Provider metadataProvider, Provider executorProvider) {
    super(subscribeScope, new TransformKey(OptionalSourceFactory.class), executorScope);
    this.optionalSourceProvider = ProviderUtils.wrap(optionalSourceProvider);
    this.metadataProvider = ProviderUtils.wrap(metadataProvider);
    this.executorProvider = ProviderUtils.wrap(executorProvider);
  }

  @Override
  public final ListenableFuture produce(Object obj) {

    List checksum = (List) obj;
    // The optional is passed on as it is, empty or present, so what an empty one loads is decided
    // by loadAsync.
    Optional optional = (Optional) checksum.get(0);
    RegionDecoderPool regionDecoderPool = (RegionDecoderPool) checksum.get(1);
    Executor2 executor2 = (Executor2) checksum.get(2);
    return MediaUtils.loadAsync(optional, regionDecoderPool, executor2);
  }

    @Override
    protected final ListenableFuture collectDependencies() {
        Provider optionalSourceProvider = this.optionalSourceProvider;
        Provider metadataProvider = this.metadataProvider;
        Provider executorProvider = this.executorProvider;
        // Positions 0 to 2 must stay source, decoder pool, executor to match the casts in produce.
        return Futures.D(optionalSourceProvider.d(), metadataProvider.d(), executorProvider.d());
    }
}
