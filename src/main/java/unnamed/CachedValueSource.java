/*
 * Wraps a ContentValueSource and answers fetchValue from the cached Optional when it holds a
 * value; otherwise it asks the source.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;

public final class CachedValueSource implements ValueSource {
  private final ContentValueSource source;
  public Optional cached;

  public CachedValueSource(ContentValueSource source) {
    this.source = source;
    this.cached = Optional.empty();
  }

  @Override
  public final ListenableFuture fetchValue() {
    // Only a present cache skips the source; cached is public, starts empty, and the transform
    // below is given this instance.
    if(cached.isPresent()) {
      return Futures.immediateFuture(cached.get());
    }
    ListenableFuture fetchedValue = source.fetchValue();
    DispatchFunction2 function = new DispatchFunction2(this, 5);
    Executor executor = DirectExecutor.INSTANCE;

    return Checks.transform(fetchedValue, function, executor);
  }
}
