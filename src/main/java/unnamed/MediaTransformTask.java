/*
 * Producer step that waits for four inputs, casts each to SchedulerHolder, and returns Futures.G
 * of SchedulerHolder.INSTANCE whatever they hold. c supplies context, media, path and trash in the
 * order in which b casts positions 0 to 3. A value of another type at any position makes b throw
 * ClassCastException.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class MediaTransformTask extends AbstractProducesMethodProducer {
  private final Provider contextInput, mediaInput, pathInput, trashInput;

  public MediaTransformTask(ExecutorScope scope,
      ExecutorScope workScope,
      Provider contextInput, Provider mediaInput, Provider pathInput,
      Provider trashInput) {
    super(workScope, new TransformKey(MediaTransformTask.class), scope);
    this.contextInput = Producers.c(contextInput);
    this.mediaInput = Producers.c(mediaInput);
    this.pathInput = Producers.c(pathInput);
    this.trashInput = Producers.c(trashInput);
  }

  @Override
  public final ListenableFuture b(Object obj) {
    List list = (List) obj;
    SchedulerHolder context = (SchedulerHolder) list.get(0);
    SchedulerHolder media = (SchedulerHolder) list.get(1);
    SchedulerHolder path = (SchedulerHolder) list.get(2);
    SchedulerHolder trash = (SchedulerHolder) list.get(3);
    Uri externalFilesUri = MediaStoreUtils.externalFilesUri;
    return Futures.G(SchedulerHolder.INSTANCE);
  }

  @Override
  protected final ListenableFuture c() {
    Provider provider = this.trashInput;
    Provider provider2 = this.pathInput;
    Provider provider3 = this.mediaInput;
    return Futures.D(this.contextInput.d(), provider3.d(), provider2.d(), provider.d());
  }
}
