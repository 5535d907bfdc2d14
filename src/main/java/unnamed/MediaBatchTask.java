package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class MediaBatchTask extends iwu {
  private final iwp contextInput, fileListInput, settingsInput, executorInput;

  public MediaBatchTask(iwi scope,
      iwi workScope, iwp contextInput,
      iwp fileListInput, iwp settingsInput,
      iwp executorInput) {
    super(workScope, new ixd(MediaBatchTask.class), scope);
    this.contextInput = ixa.c(contextInput);
    this.fileListInput = ixa.c(fileListInput);
    this.settingsInput = ixa.c(settingsInput);
    this.executorInput = ixa.c(executorInput);
  }

  @Override
  public final ijx b(Object obj) {
    List list = (List) obj;
    SchedulerHolder context = (SchedulerHolder) list.get(0);
    List fileList = (List) list.get(1);
    TrashDirectory settings = (TrashDirectory) list.get(2);
    ika executor = (ika) list.get(3);
    Uri externalFilesUri = MediaStoreUtils.externalFilesUri;
    if (fileList.isEmpty()) {
      return iei.G(new ArrayList());
    }
    BatchTask batchTask = new BatchTask(fileList,
        settings, 13, null);
    return idm.ci(batchTask, executor);
  }

  @Override
  protected final ijx c() {
    return iei.D(
        contextInput.d(), fileListInput.d(), settingsInput.d(), executorInput.d());
  }
}
