package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MediaIdListTask extends iwu {
  private final iwp itemsInput;
  private final iwp contextInput;
  private final iwp mediaInput;

  public MediaIdListTask(iwi scope,
      iwi workScope, iwp itemsInput,
      iwp contextInput, iwp mediaInput) {
    super(workScope, new ixd(MediaIdListTask.class), scope);
    this.itemsInput = ixa.c(itemsInput);
    this.contextInput = ixa.c(contextInput);
    this.mediaInput = ixa.c(mediaInput);
  }

  @Override
  public final ijx b(Object obj) {
    List list = (List) obj;
    List items = (List) list.get(0);
    RegionDecoderPool regionDecoderPool = (RegionDecoderPool) list.get(1);
    SchedulerHolder schedulerHolder = (SchedulerHolder) list.get(2);
    Uri externalFilesUri = MediaStoreUtils.externalFilesUri;
    if (items.isEmpty()) {
      return iei.G(SchedulerHolder.INSTANCE);
    }
    List arrayList = new ArrayList();
    Iterator<MediaItem3> it3 = items.iterator();
    while (it3.hasNext()) {
      Long idLong = it3.next().id;
      arrayList.add(idLong);
    }
    return SchedulerHolder.withCache(regionDecoderPool.deleteByIds(arrayList));
  }

  @Override
  protected final ijx c() {
    iwp provider = this.mediaInput;
    iwp provider2 = this.contextInput;
    return iei.D(this.itemsInput.d(), provider2.d(), provider.d());
  }
}
