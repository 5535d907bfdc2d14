/*
 * Producer step that receives a context, a file list, a TrashDirectory and an executor. It hands a
 * TrashFilesTask over the files and the directory to GuavaStatics.ci with that executor. c
 * supplies the four inputs in the order in which b casts them.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class MediaBatchTask extends AbstractProducesMethodProducer {
  private final Provider contextInput, fileListInput, settingsInput, executorInput;

  public MediaBatchTask(ExecutorScope scope,
      ExecutorScope workScope, Provider contextInput,
      Provider fileListInput, Provider settingsInput,
      Provider executorInput) {
    super(workScope, new TransformKey(MediaBatchTask.class), scope);
    this.contextInput = Producers.c(contextInput);
    this.fileListInput = Producers.c(fileListInput);
    this.settingsInput = Producers.c(settingsInput);
    this.executorInput = Producers.c(executorInput);
  }

  @Override
  public final ListenableFuture b(Object obj) {
    List list = (List) obj;
    SchedulerHolder context = (SchedulerHolder) list.get(0);
    List fileList = (List) list.get(1);
    TrashDirectory settings = (TrashDirectory) list.get(2);
    Executor2 executor = (Executor2) list.get(3);
    Uri externalFilesUri = MediaStoreUtils.externalFilesUri;
    // With no files, b returns Futures.G of a new empty ArrayList; it builds no TrashFilesTask and
    // does not use the executor.
    if (fileList.isEmpty()) {
      return Futures.G(new ArrayList());
    }
    TrashFilesTask batchTask = new TrashFilesTask(fileList,
        settings, 13, null);
    return GuavaStatics.ci(batchTask, executor);
  }

  @Override
  protected final ListenableFuture c() {
    // Positions 0 to 3 of the list in b follow this argument order.
    return Futures.D(
        contextInput.d(), fileListInput.d(), settingsInput.d(), executorInput.d());
  }
}
