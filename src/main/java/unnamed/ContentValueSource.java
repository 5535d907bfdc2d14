/*
 * Runs a value lookup off the caller's thread: fetchValue submits a traced MultiTaskCallable built
 * from this instance to the background executor and returns its future.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentValueSource implements ValueSource {
  public final MediaStoreProvider mediaStore;
  private final Executor2 executor;
  public final ContentResolver resolver;

  public ContentValueSource(MediaStoreProvider mediaStore, ContentResolver resolver, Executor2 bgExecutor) {
    this.mediaStore = mediaStore;
    this.resolver = resolver;
    this.executor = bgExecutor;
  }

  @Override
  public final ListenableFuture fetchValue() {

    // The callable receives this instance, so it can reach the public mediaStore and resolver
    // fields.
    return executor.submit(TraceCallables.toCallable(new MultiTaskCallable(this, 1)));
  }
}
