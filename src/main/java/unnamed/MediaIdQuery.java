/*
 * Fetches rows of mt for a list of media ids once the id list and the SQL helper resolve.
 * transform builds "SELECT a, b, am, n, c FROM mt WHERE a IN" followed by the id clause, turns the
 * builder into a query and runs it through queryOne on the database held as the helper's delegate,
 * mapping rows with a ResultMapper2.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class MediaIdQuery extends AsyncTransform {
	private final Provider idsProvider;
	private final Provider dbProvider;

	public MediaIdQuery(ExecutorScope scope, ExecutorScope transformScope, Provider idsProvider, Provider dbProvider) {
		super(transformScope, new TransformKey(MediaIdQuery.class), scope);
		this.idsProvider = ProviderUtils.memoize(idsProvider);
		this.dbProvider = ProviderUtils.memoize(dbProvider);
	}

	@Override
	public final ListenableFuture transform(Object dependencies) {
		final List typedDeps = (List) dependencies;
		// Index 0 comes from idsProvider and index 1 from dbProvider, matching the allOf order in
		// buildDependencies.
		final MediaIdList ids = (MediaIdList) typedDeps.get(0);
		final SqlHelper queryHelperBuilder = (SqlHelper) typedDeps.get(1);

		final Uri uri = MediaStoreUtils.externalFilesUri;
		final RegionDecoderPool db = (RegionDecoderPool) queryHelperBuilder.delegate;
		// The cast on null picks one SqlHelper constructor out of its overloads.
		SqlHelper sb = new SqlHelper((int[]) null);
		sb.appendSql("SELECT a, b, am, n, c FROM mt WHERE a IN ");
		MediaUtils2.appendInClauseIds(sb, ids.ids);
		final SqlHelper sqlBuilder = sb.toQuery();

		ResultMapper2 mapper = new ResultMapper2(10);
		return db.queryOne(sqlBuilder, mapper);
	}

	@Override
	protected final ListenableFuture buildDependencies() {
		final Provider ids = this.idsProvider;
		return Futures.allOf(ids.produce(), this.dbProvider.produce());
	}
}
