package unnamed;

import android.net.Uri;

import java.util.List;

public final class MediaRefreshTask extends iwu {
  private final iwp contextInput;
  private final iwp mediaInput;

  public MediaRefreshTask(iwi scope,
      iwi workScope, iwp contextInput,
      iwp mediaInput) {
    super(workScope, new ixd(MediaRefreshTask.class), scope);
    this.contextInput = ixa.c(contextInput);
    this.mediaInput = ixa.c(mediaInput);
  }

  @Override
  public final ijx b(Object obj) {
    List list = (List) obj;
    SchedulerHolder contextHolder = (SchedulerHolder) list.get(0);
    ResourceHub resourceHub = (ResourceHub) list.get(1);
    Uri uri = MediaStoreUtils.externalFilesUri;
    ijx listenableFuture = resourceHub.selectAllMedia();
    return SchedulerHolder.withCache(listenableFuture);
  }

  @Override
  protected final ijx c() {
    iwp mediaProvider = this.mediaInput;
    iwp contextProvider = this.contextInput;
    return iei.D(contextProvider.d(), mediaProvider.d());
  }
}
