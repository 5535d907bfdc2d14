/*
 * Wraps one document lookup as a Callable: it resolves the key for the file through the store's
 * SQL helper, then asks the store to ensure a document for the file's path with the given options.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class SegmentReadCallable implements Callable {
  public final File file;
  public final FlagStore source;
  public final boolean keepOpen;
  public final boolean flag;

  public SegmentReadCallable(FlagStore source, File file, boolean keepOpen, boolean flag) {
    this.source = source;
    this.file = file;
    this.keepOpen = keepOpen;
    this.flag = flag;
  }

  @Override
  public final Object call() throws IOException {
    File uri = file;
    FlagStore source = this.source;
    final String name = uri.getPath();
    SegmentsKey uriSpec = ((SqlHelper) source.config).queryUri(uri);
    // An IOException from here propagates out of call to whoever runs it.
    return source.ensureDocumentFile(name, keepOpen, uriSpec, flag);
  }
}
