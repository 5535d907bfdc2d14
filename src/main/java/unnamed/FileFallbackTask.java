package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileFallbackTask extends iwu {
  private final iwp contextInput, fileListInput, pathInput, fallbackInput;

  public FileFallbackTask(iwi scope,
      iwi workScope, iwp contextInput,
      iwp fileListInput, iwp pathInput, iwp fallbackInput) {
    super(workScope, new ixd(FileFallbackTask.class), scope);
    this.contextInput = ixa.c(contextInput);
    this.fileListInput = ixa.c(fileListInput);
    this.pathInput = ixa.c(pathInput);
    this.fallbackInput = ixa.c(fallbackInput);
  }

  @Override
  public final ijx b(Object obj) {
    List list = (List) obj;
    SchedulerHolder context = (SchedulerHolder) list.get(0);
    List fileList = (List) list.get(1);
    FlagStore path = (FlagStore) list.get(2);
    ika fallback = (ika) list.get(3);
    Uri externalFilesUri = MediaStoreUtils.externalFilesUri;
    ArrayList arrayList = new ArrayList();
    Iterator it = fileList.iterator();
    while (it.hasNext()) {
      File file = (File) it.next();
      SubmitTask componentTask = new SubmitTask(file, 11);
      ijx fawm = fallback.submit(hoh.i(componentTask));
      BatchJobFunction function = new BatchJobFunction(path, file,
          3);
      ijx listenableFuture = idm.cl(fawm, function, iiw.INSTANCE);
      ResultMapper2 seqFailedMapper = new ResultMapper2(11);
      ijx listenableFuture2 = idm.cf(listenableFuture,
          Throwable.class, seqFailedMapper, iiw.INSTANCE);
      arrayList.add(listenableFuture2);
    }
    return idm.ck(
        iei.C(arrayList), new MediaCopier(fileList, 11), iiw.INSTANCE);
  }

  @Override
  protected final ijx c() {
    iwp fallbackInput = this.fallbackInput;
    iwp pathInput = this.pathInput;
    iwp fileListInput = this.fileListInput;
    return iei.D(
        contextInput.d(), fileListInput.d(), pathInput.d(), fallbackInput.d());
  }
}
