/*
 * Writes an image to a save target once six inputs resolve. collectDependencies gathers them in a
 * fixed order, and produce casts them by position and runs a WriteImageTask on the given executor.
 * It then attaches a handler for Exception, built from the same target and write future, on that
 * same executor.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.List;

public final class ImageWriteFactory extends AsyncTransform {
  private final Provider optionalSourceProvider;
  private final Provider imageSourceProvider;
  private final Provider contextProvider;
  private final Provider holderProvider;
  private final Provider optionalProvider;
  private final Provider executorProvider;

  public ImageWriteFactory(ExecutorScope executorScope, ExecutorScope subscribeScope, Provider optionalSourceProvider, Provider imageSourceProvider, Provider contextProvider, Provider holderProvider, Provider optionalProvider, Provider executorProvider) {
    super(subscribeScope, new TransformKey(ImageWriteFactory.class), executorScope);
    this.optionalSourceProvider = ProviderUtils.wrap(optionalSourceProvider);
    this.imageSourceProvider = ProviderUtils.wrap(imageSourceProvider);
    this.contextProvider = ProviderUtils.wrap(contextProvider);
    this.holderProvider = ProviderUtils.wrap(holderProvider);
    this.optionalProvider = ProviderUtils.wrap(optionalProvider);
    this.executorProvider = ProviderUtils.wrap(executorProvider);
  }

  @Override
  public final ListenableFuture produce(Object obj) {
    List checksum = (List) obj;
    Optional entry = (Optional) checksum.get(0);
    ImageSource imageSource = (ImageSource) checksum.get(1);
    Context context = (Context) checksum.get(2);
    SaveTarget holder = (SaveTarget) checksum.get(3);
    Optional optional = (Optional) checksum.get(4);
    Executor2 executor = (Executor2) checksum.get(5);
    // WriteImageTask takes the target, then the cancel flag, then the encoder option, so optional
    // from index 4 is the cancel flag and entry from index 0 is the encoder option; swapping them
    // would fail the AtomicBoolean and StreamEncoder casts inside the task.
    ListenableFuture writeFuture = Checks.submitAsync(new WriteImageTask(holder, optional, entry, context, imageSource), executor);
    // Exception failures of writeFuture are given to a BatchJobFunction holding the save target
    // and the write future itself; the caller gets the future from catchingAsync, not writeFuture.
    return Checks.catchingAsync(writeFuture, Exception.class, new BatchJobFunction(holder, writeFuture, 6), executor);
  }

    @Override
    protected final ListenableFuture collectDependencies() {
        Provider executorProvider = this.executorProvider;
        Provider optionalProvider = this.optionalProvider;
        Provider holderProvider = this.holderProvider;
        Provider contextProvider = this.contextProvider;
        Provider imageSourceProvider = this.imageSourceProvider;
        Provider optionalSourceProvider = this.optionalSourceProvider;
        // Positions 0 to 5 are the encoder option, image source, context, save target, cancel flag
        // and executor, in the order produce casts them.
        return Futures.D(optionalSourceProvider.d(), imageSourceProvider.d(), contextProvider.d(), holderProvider.d(), optionalProvider.d(), executorProvider.d());
    }
}
