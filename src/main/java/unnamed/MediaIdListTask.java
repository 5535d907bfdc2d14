/*
 * Producer step that collects the id of every MediaItem3 in its input list and passes them to
 * RegionDecoderPool.batchOperation. It wraps the returned future with SchedulerHolder.withCache.
 * Position 1 of the input, supplied by contextInput, is the pool.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MediaIdListTask extends AbstractProducesMethodProducer {
  private final Provider itemsInput;
  private final Provider contextInput;
  private final Provider mediaInput;

  public MediaIdListTask(ExecutorScope scope,
      ExecutorScope workScope, Provider itemsInput,
      Provider contextInput, Provider mediaInput) {
    super(workScope, new TransformKey(MediaIdListTask.class), scope);
    this.itemsInput = Producers.c(itemsInput);
    this.contextInput = Producers.c(contextInput);
    this.mediaInput = Producers.c(mediaInput);
  }

  @Override
  public final ListenableFuture b(Object obj) {
    List list = (List) obj;
    List items = (List) list.get(0);
    RegionDecoderPool regionDecoderPool = (RegionDecoderPool) list.get(1);
    SchedulerHolder schedulerHolder = (SchedulerHolder) list.get(2);
    Uri externalFilesUri = MediaStoreUtils.externalFilesUri;
    // An empty list skips the pool and returns Futures.G of SchedulerHolder.INSTANCE.
    if (items.isEmpty()) {
      return Futures.G(SchedulerHolder.INSTANCE);
    }
    List arrayList = new ArrayList();
    Iterator<MediaItem3> it3 = items.iterator();
    while (it3.hasNext()) {
      // Ids keep their list order, duplicates included, and the primitive long is boxed to Long.
      Long idLong = it3.next().id;
      arrayList.add(idLong);
    }
    return SchedulerHolder.withCache(regionDecoderPool.batchOperation(arrayList));
  }

  @Override
  protected final ListenableFuture c() {
    Provider provider = this.mediaInput;
    Provider provider2 = this.contextInput;
    // This order sets the positions in b: 0 items, 1 pool, 2 holder.
    return Futures.D(this.itemsInput.d(), provider2.d(), provider.d());
  }
}
