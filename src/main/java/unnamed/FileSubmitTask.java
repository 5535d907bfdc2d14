package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileSubmitTask extends iwu {
  private final iwp fileListInput;
  private final iwp contextInput;

  public FileSubmitTask(iwi scope,
      iwi workScope, iwp fileListInput, iwp contextInput) {
    super(workScope, new ixd(FileSubmitTask.class), scope);
    this.fileListInput = ixa.c(fileListInput);
    this.contextInput = ixa.c(contextInput);
  }

  @Override
  public final ijx b(Object obj) {
    List list = (List) obj;
    List blobSet = (hve) list.get(0);
    ika executor2 = (ika) list.get(1);
    Uri externalFilesUri = MediaStoreUtils.externalFilesUri;

    ArrayList arrayList = new ArrayList();
    int iSize = blobSet.size();
    for (int i = 0; i < iSize; i ++) {
      DocumentRef result = (DocumentRef) blobSet.get(i);
      File file = result.systemFile;
      SubmitTask componentTask = new SubmitTask(file, 12);
      ijx listenableFuturei = executor2.submit(
          hoh.i(componentTask));
      BatchJobFunction function = new BatchJobFunction(
          result, executor2, 4);
      ijx listenableFuturei2 = idm.cl(listenableFuturei, function, executor2);
      arrayList.add(listenableFuturei2);
    }
    ResultCombiner combiner = new ResultCombiner(3);
    return idm.cH(arrayList).L(combiner, iiw.INSTANCE);
  }

  @Override
  protected final ijx c() {
    iwp provider = this.contextInput;
    return iei.D(this.fileListInput.d(), provider.d());
  }
}
