/*
 * Computes item counts and total file sizes for each category filter, one database query per
 * filter, and combines the results into one future list. getDependencies combines the query helper
 * and a flag, and produce reads them by position in that order. When the flag is off, produce
 * returns an empty future without querying.
 */
package unnamed;

import android.net.Uri;

import com.google.android.apps.photosgo.media.Filter$Category;

import java.util.ArrayList;
import java.util.List;

public final class FilterCountProducer extends AsyncTransform {
	private final Provider databaseProvider;
	private final Provider filterProvider;

	public FilterCountProducer(ExecutorScope executorScope, ExecutorScope executorScope2, Provider provider, Provider provider2) {
		super(executorScope2, new TransformKey(FilterCountProducer.class), executorScope);
		databaseProvider = ProviderUtils.checkedProvider(provider);
		filterProvider = ProviderUtils.checkedProvider(provider2);
	}

	@Override
	public final ListenableFuture produce(Object obj) {
		List<?> list = (List<?>) obj;
		FilterQueryHelper filterQueryHelper = (FilterQueryHelper) list.get(0);
		BuildTypeFlags buildTypeFlags = (BuildTypeFlags) list.get(1);
		Uri uri = FreeableSpaceBuckets.FREEABLE_SPACE_URI;
		if (!buildTypeFlags.isEnabled()) {
			return Futures.emptyFuture();
		}
		ArrayList arrayList = new ArrayList();
		List filters = CategoryFilters.categoryFilters;
		int count = filters.size();
		for (int i = 0; i < count; i++) {
			MediaFilter filter = (MediaFilter) filters.get(i);
			Filter$Category category = Filter$Category.PEOPLE;
			Filter$Category category2;
			// Only kind 2 filters carry a category number in their payload; an unmatched number
			// and any other kind both resolve to UNKNOWN_CATEGORY.
			if (filter.kind == 2) {
				category2 = Filter$Category.forNumber((Integer) filter.payload);
				if (category2 == null) {
					category2 = Filter$Category.UNKNOWN_CATEGORY;
				}
			} else {
				category2 = Filter$Category.UNKNOWN_CATEGORY;
			}
			ListenableFuture future;
			// A PEOPLE filter counts amv rows joined to ft with a non-null h; every other filter
			// counts mt rows narrowed by its own clauses, and each path maps results with a
			// different SwitchFunction variant.
			if (category.equals(category2)) {
				RegionDecoderPool database = (RegionDecoderPool) filterQueryHelper.database;
				SqlHelper sqlHelper = new SqlHelper((int[]) null);
				sqlHelper.appendSql("SELECT count(*) AS num_items, SUM(amv.g) AS total_file_size FROM amv INNER JOIN ft ON amv.a = ft.c WHERE ft.h IS NOT NULL");
				future = database.queryOne(sqlHelper.toQuery(), new SwitchFunction(filter, 2));
			} else {
				RegionDecoderPool database2 = (RegionDecoderPool) filterQueryHelper.database;
				SqlHelper query = new SqlHelper((int[]) null);
				query.appendSql("SELECT count(*) AS num_items, SUM(g) AS total_file_size FROM mt");
				MediaUtils.appendFilterClauses(query, filter);
				future = database2.queryOne(query.toQuery(), new SwitchFunction(filter, 3));
			}
			arrayList.add(future);
		}
		// The result list keeps the order of categoryFilters, one entry per filter.
		return Futures.allAsList(arrayList);
	}

	@Override
	protected final ListenableFuture getDependencies() {
		Provider provider = filterProvider;
		Provider provider2 = databaseProvider;
		return Futures.allOf(provider2.get(), provider.get());
	}
}
