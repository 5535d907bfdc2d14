/*
 * Producer step that, once its four inputs arrive, runs a chain for each file in a list and then
 * joins the results. c gathers the context, file list, path and fallback futures, and b receives
 * them as a list and casts each by position. For each file, b submits a wrapped FileSkipCheck to
 * the fallback executor. It chains a BatchJobFunction for that path and file, then a ResultMapper2
 * registered with Throwable.class, both on DirectExecutor. The per-file futures go to Futures.C
 * and are then handed, with a MediaCopier over the same file list, to GuavaStatics.ck.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileFallbackTask extends AbstractProducesMethodProducer {
  private final Provider contextInput, fileListInput, pathInput, fallbackInput;

  public FileFallbackTask(ExecutorScope scope,
      ExecutorScope workScope, Provider contextInput,
      Provider fileListInput, Provider pathInput, Provider fallbackInput) {
    super(workScope, new TransformKey(FileFallbackTask.class), scope);
    this.contextInput = Producers.c(contextInput);
    this.fileListInput = Producers.c(fileListInput);
    this.pathInput = Producers.c(pathInput);
    this.fallbackInput = Producers.c(fallbackInput);
  }

  @Override
  public final ListenableFuture b(Object obj) {
    List list = (List) obj;
    SchedulerHolder context = (SchedulerHolder) list.get(0);
    List fileList = (List) list.get(1);
    FlagStore path = (FlagStore) list.get(2);
    Executor2 fallback = (Executor2) list.get(3);
    Uri externalFilesUri = MediaStoreUtils.externalFilesUri;
    ArrayList arrayList = new ArrayList();
    Iterator it = fileList.iterator();
    while (it.hasNext()) {
      File file = (File) it.next();
      FileSkipCheck componentTask = new FileSkipCheck(file, 11);
      ListenableFuture fawm = fallback.submit(TraceCarryingWrappers.i(componentTask));
      BatchJobFunction function = new BatchJobFunction(path, file,
          3);
      ListenableFuture listenableFuture = GuavaStatics.cl(fawm, function, DirectExecutor.INSTANCE);
      ResultMapper2 seqFailedMapper = new ResultMapper2(11);
      ListenableFuture listenableFuture2 = GuavaStatics.cf(listenableFuture,
          Throwable.class, seqFailedMapper, DirectExecutor.INSTANCE);
      arrayList.add(listenableFuture2);
    }
    return GuavaStatics.ck(
        Futures.C(arrayList), new MediaCopier(fileList, 11), DirectExecutor.INSTANCE);
  }

  @Override
  protected final ListenableFuture c() {
    Provider fallbackInput = this.fallbackInput;
    Provider pathInput = this.pathInput;
    Provider fileListInput = this.fileListInput;
    // The futures are passed in the same order in which b casts list positions 0 to 3.
    return Futures.D(
        contextInput.d(), fileListInput.d(), pathInput.d(), fallbackInput.d());
  }
}
