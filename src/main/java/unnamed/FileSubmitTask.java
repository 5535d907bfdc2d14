/*
 * Producer step that takes each DocumentRef in its input list and submits a wrapped FileSkipCheck
 * on the ref's system file to the executor from the second input. It then chains a
 * BatchJobFunction that holds the whole ref and that executor. The per-ref futures go to
 * GuavaStatics.cH, with a ResultCombiner attached on DirectExecutor.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileSubmitTask extends AbstractProducesMethodProducer {
  private final Provider fileListInput;
  private final Provider contextInput;

  public FileSubmitTask(ExecutorScope scope,
      ExecutorScope workScope, Provider fileListInput, Provider contextInput) {
    super(workScope, new TransformKey(FileSubmitTask.class), scope);
    this.fileListInput = Producers.c(fileListInput);
    this.contextInput = Producers.c(contextInput);
  }

  @Override
  public final ListenableFuture b(Object obj) {
    List list = (List) obj;
    List blobSet = (ImmutableList) list.get(0);
    Executor2 executor2 = (Executor2) list.get(1);
    Uri externalFilesUri = MediaStoreUtils.externalFilesUri;

    ArrayList arrayList = new ArrayList();
    int iSize = blobSet.size();
    // An empty list adds no futures, so cH receives an empty list.
    for (int i = 0; i < iSize; i ++) {
      DocumentRef result = (DocumentRef) blobSet.get(i);
      File file = result.systemFile;
      FileSkipCheck componentTask = new FileSkipCheck(file, 12);
      ListenableFuture listenableFuturei = executor2.submit(
          TraceCarryingWrappers.i(componentTask));
      BatchJobFunction function = new BatchJobFunction(
          result, executor2, 4);
      // The BatchJobFunction stage is given executor2 as its executor, not DirectExecutor.
      ListenableFuture listenableFuturei2 = GuavaStatics.cl(listenableFuturei, function, executor2);
      arrayList.add(listenableFuturei2);
    }
    ResultCombiner combiner = new ResultCombiner(3);
    return GuavaStatics.cH(arrayList).L(combiner, DirectExecutor.INSTANCE);
  }

  @Override
  protected final ListenableFuture c() {
    Provider provider = this.contextInput;
    // The order matches b: position 0 is the ImmutableList of DocumentRef and position 1 is the
    // Executor2.
    return Futures.D(this.fileListInput.d(), provider.d());
  }
}
