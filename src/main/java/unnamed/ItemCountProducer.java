package unnamed;

import android.net.Uri;

/**
 * Runs one item-count query against the primary database of the pool supplied by its single
 * provider, mapping the row with ResultMapper2(9). It matches ItemSizeProducer except for the
 * argument 1 passed to countItemsQuery.
 */
public final class ItemCountProducer extends AsyncTransform {
	private final Provider databaseProvider;

	public ItemCountProducer(ExecutorScope executorScope, ExecutorScope executorScope2, Provider provider) {
		super(executorScope2, new TransformKey(ItemCountProducer.class), executorScope);
		databaseProvider = ProviderUtils.checkedProvider(provider);
	}

	@Override
	public final ListenableFuture produce(Object obj) {
		RegionDecoderPool regionDecoderPool = (RegionDecoderPool) obj;
		Uri uri = FreeableSpaceBuckets.FREEABLE_SPACE_URI;
		Object database = regionDecoderPool.primary;
		return ((RegionDecoderPool) database).queryOne(RegionDecoderPool.countItemsQuery(1).toQuery(), new ResultMapper2(9));
	}

	@Override
	protected final ListenableFuture getDependencies() {
		Provider provider = databaseProvider;
		return (ListenableFuture) provider.get();
	}
}
