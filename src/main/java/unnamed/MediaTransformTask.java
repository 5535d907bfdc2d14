package unnamed;

import android.net.Uri;

import java.util.List;

public final class MediaTransformTask extends iwu {
  private final iwp contextInput, mediaInput, pathInput, trashInput;

  public MediaTransformTask(iwi scope,
      iwi workScope,
      iwp contextInput, iwp mediaInput, iwp pathInput,
      iwp trashInput) {
    super(workScope, new ixd(MediaTransformTask.class), scope);
    this.contextInput = ixa.c(contextInput);
    this.mediaInput = ixa.c(mediaInput);
    this.pathInput = ixa.c(pathInput);
    this.trashInput = ixa.c(trashInput);
  }

  @Override
  public final ijx b(Object obj) {
    List list = (List) obj;
    SchedulerHolder context = (SchedulerHolder) list.get(0);
    SchedulerHolder media = (SchedulerHolder) list.get(1);
    SchedulerHolder path = (SchedulerHolder) list.get(2);
    SchedulerHolder trash = (SchedulerHolder) list.get(3);
    Uri externalFilesUri = MediaStoreUtils.externalFilesUri;
    return iei.G(SchedulerHolder.INSTANCE);
  }

  @Override
  protected final ijx c() {
    iwp provider = this.trashInput;
    iwp provider2 = this.pathInput;
    iwp provider3 = this.mediaInput;
    return iei.D(this.contextInput.d(), provider3.d(), provider2.d(), provider.d());
  }
}
