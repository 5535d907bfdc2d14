/*
 * Decides asynchronously whether two media records match a filter. When both records and both of
 * their source ids are present, it queries the filter for the later record's id and passes that
 * result, with the earlier id, to FilterMatchFunction on the given executor. Otherwise it answers
 * false at once.
 */
package unnamed;

import j$.util.Optional;

import java.util.List;

public final class LongRangeCheckFactory extends AsyncTransform {
  private final Provider optionalProvider;
  private final Provider optionalProvider2;
  private final Provider rangeProvider;
  private final Provider executorProvider;

  public LongRangeCheckFactory(ExecutorScope executorScope, ExecutorScope subscribeScope, Provider optionalProvider, Provider optionalProvider2, Provider rangeProvider, Provider executorProvider) {
    super(subscribeScope, new TransformKey(LongRangeCheckFactory.class), executorScope);
    this.optionalProvider = ProviderUtils.wrap(optionalProvider);
    this.optionalProvider2 = ProviderUtils.wrap(optionalProvider2);
    this.rangeProvider = ProviderUtils.wrap(rangeProvider);
    this.executorProvider = ProviderUtils.wrap(executorProvider);
  }

  @Override
  public final ListenableFuture produce(Object obj) {

    List checksum = (List) obj;
    Optional laterRecord = (Optional) checksum.get(0);
    Optional earlyRecord = (Optional) checksum.get(1);
    FilterQueryHelper filterQueryHelper = (FilterQueryHelper) checksum.get(2);
    Executor2 executor2 = (Executor2) checksum.get(3);
    // All four checks must pass; for example, an earlier record whose sourceId is empty yields
    // false without any call to FilterQueryHelper.
    if (!earlyRecord.isEmpty() && !laterRecord.isEmpty() && !((MediaRecord) earlyRecord.get()).sourceId.isEmpty() && !((MediaRecord) laterRecord.get()).sourceId.isEmpty()) {
      // The earlier id is taken as a primitive before the query starts, so the callback gets a
      // fixed value.
      long longValue = (Long) ((MediaRecord) earlyRecord.get()).sourceId.get();
      return Checks.transformAsync(filterQueryHelper.queryFilter((Long) ((MediaRecord) laterRecord.get()).sourceId.get()), new FilterMatchFunction(longValue, filterQueryHelper, executor2, 1), executor2);
    }
    else {
      return Futures.G(false);
    }
  }

    @Override
    protected final ListenableFuture collectDependencies() {
        Provider executorProvider = this.executorProvider;
        Provider rangeProvider = this.rangeProvider;
        Provider optionalProvider2 = this.optionalProvider2;
        Provider optionalProvider = this.optionalProvider;
        // Index 0 (laterRecord) comes from optionalProvider and index 1 (earlyRecord) from
        // optionalProvider2; swapping them swaps which id is queried and which is compared.
        return Futures.D(optionalProvider.d(), optionalProvider2.d(), rangeProvider.d(), executorProvider.d());
    }
}
