/*
 * Counts trashed media and sums their sizes for each c value. If its flag is off, it returns an
 * empty future without querying. produce reads the hub and the flag by position in the order
 * getDependencies combines them.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class TrashBucketProducer extends AsyncTransform {
	private final Provider accountProvider;
	private final Provider databaseProvider;

	public TrashBucketProducer(ExecutorScope executorScope, ExecutorScope executorScope2, Provider provider, Provider provider2) {
		super(executorScope2, new TransformKey(TrashBucketProducer.class), executorScope);
		accountProvider = ProviderUtils.checkedProvider(provider);
		databaseProvider = ProviderUtils.checkedProvider(provider2);
	}

	@Override
	public final ListenableFuture produce(Object obj) {
		List<?> list = (List<?>) obj;
		ResourceHub resourceHub = (ResourceHub) list.get(0);
		BuildTypeFlags buildTypeFlags = (BuildTypeFlags) list.get(1);
		Uri uri = FreeableSpaceBuckets.FREEABLE_SPACE_URI;
		if (!buildTypeFlags.isEnabled()) {
			return Futures.emptyFuture();
		}
		SqlHelper sqlHelper = new SqlHelper((int[]) null);
		sqlHelper.appendSql("SELECT c, COUNT(*) as trash_media_count, SUM(g) as trash_total_media_size");
		sqlHelper.appendSql(" FROM mt");
		// The trashed status code is bound as a parameter for this placeholder rather than written
		// into the SQL text.
		sqlHelper.appendSql(" WHERE am = ? ");
		sqlHelper.addLongArg((long) MediaStatus.TRASHED.code);
		// Grouping by c yields one count-and-size row per distinct c among trashed rows.
		sqlHelper.appendSql(" GROUP BY c");
		RegionDecoderPool regionDecoderPool = (RegionDecoderPool) resourceHub.delegate;
		return regionDecoderPool.queryOne(sqlHelper.toQuery(), new ErrorMapper(0));
	}

	@Override
	protected final ListenableFuture getDependencies() {
		Provider provider = accountProvider;
		Provider provider2 = databaseProvider;
		return Futures.allOf(provider.get(), provider2.get());
	}
}
