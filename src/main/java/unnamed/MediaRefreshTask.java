/*
 * Producer step that waits for a context holder and a ResourceHub, calls runPtTask on the hub, and
 * returns that future wrapped by SchedulerHolder.withCache. c supplies the two inputs in the order
 * in which b casts them: context at position 0 and the hub at position 1.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class MediaRefreshTask extends AbstractProducesMethodProducer {
  private final Provider contextInput;
  private final Provider mediaInput;

  public MediaRefreshTask(ExecutorScope scope,
      ExecutorScope workScope, Provider contextInput,
      Provider mediaInput) {
    super(workScope, new TransformKey(MediaRefreshTask.class), scope);
    this.contextInput = Producers.c(contextInput);
    this.mediaInput = Producers.c(mediaInput);
  }

  @Override
  public final ListenableFuture b(Object obj) {
    List list = (List) obj;
    SchedulerHolder contextHolder = (SchedulerHolder) list.get(0);
    ResourceHub resourceHub = (ResourceHub) list.get(1);
    Uri uri = MediaStoreUtils.externalFilesUri;
    ListenableFuture listenableFuture = resourceHub.runPtTask();
    return SchedulerHolder.withCache(listenableFuture);
  }

  @Override
  protected final ListenableFuture c() {
    Provider mediaProvider = this.mediaInput;
    Provider contextProvider = this.contextInput;
    return Futures.D(contextProvider.d(), mediaProvider.d());
  }
}
