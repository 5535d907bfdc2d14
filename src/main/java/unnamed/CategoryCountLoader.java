/*
 * Counts items and sums file sizes for every feature category once its two inputs are ready.
 * collectInputs combines the category and count provider futures. execute then takes a media
 * database from position 0 and a flag object from position 1 of the combined list. When the flag
 * is off, execute does no work; otherwise it issues one aggregate query per feature and merges the
 * resulting futures into one.
 */
package unnamed;

import android.net.Uri;

import com.google.android.apps.photosgo.media.Filter$Category;

import java.util.ArrayList;
import java.util.List;

public final class CategoryCountLoader extends ProducerNode {
    private final Provider categoryProvider;
    private final Provider countProvider;

    public CategoryCountLoader(Provider executor, Provider context, Provider categoryProvider, Provider countProvider) {
        super(context, new TransformKey(CategoryCountLoader.class), executor);
        this.categoryProvider = ProviderUtils.cached(categoryProvider);
        this.countProvider = ProviderUtils.cached(countProvider);
    }

    @Override
    public final ListenableFuture execute(Object obj) {
        Object categoryDatabase;
        List list = (List) obj;
        MediaDatabase amvDatabase = (MediaDatabase) list.get(0);
        BuildTypeFlags featureAdapter = (BuildTypeFlags) list.get(1);
        Uri uri = SizeBuckets.freeableSpaceUri;
        // With the flag off, the result is an already completed void future and no query is
        // issued.
        if (!featureAdapter.isEnabled()) {
            return FutureUtil.immediateVoid();
        }
        ArrayList itemCountFuturesOfCategories = new ArrayList<>();
        List feature2List = FeatureSets.all;
        // The loop bound is read from the feature set's size field.
        int size = ((DiscoveryConfigs) feature2List).size;
        for (int i = 0; i < size; i++) {
            FeatureMessage feature2 = (FeatureMessage) feature2List.get(i);
            Filter$Category category;
            // Only a feature whose kindCase is 2 carries a category number. Any other case, or a
            // number that forNumber does not recognise, falls back to UNKNOWN_CATEGORY.
            if (feature2.kindCase == 2) {
                category = Filter$Category.forNumber(((Integer) feature2.kind).intValue());
                if (category == null) {
                    category = Filter$Category.UNKNOWN_CATEGORY;
                }
            } else {
                category = Filter$Category.UNKNOWN_CATEGORY;
            }
            // The people category is counted through a join limited to rows whose ft.h column is
            // not null; every other category counts the mt table, narrowed by
            // MediaQueries.applyFilter for that feature.
            if (Filter$Category.PEOPLE.equals(category)) {
                categoryDatabase = amvDatabase.database;
                SqlHelper query = new SqlHelper((int[]) null);
                query.appendSql("SELECT count(*) AS num_items, SUM(amv.g) AS total_file_size FROM amv INNER JOIN ft ON amv.a = ft.c WHERE ft.h IS NOT NULL");
                SqlHelper pivotedSelection = query.toQuery();
                // Each mapper receives the feature being counted, with argument 2 for the join
                // query and 3 for the filtered query below.
                CountRowMapper feature2List2 = new CountRowMapper(feature2, 2);
                itemCountFuturesOfCategories.add(((RegionDecoderPool) categoryDatabase).query(pivotedSelection, feature2List2));
            } else {
                categoryDatabase = amvDatabase.database;
                SqlHelper query = new SqlHelper((int[]) null);
                query.appendSql("SELECT count(*) AS num_items, SUM(g) AS total_file_size FROM mt");
                MediaQueries.applyFilter(query, feature2);
                SqlHelper selectionAndOrderBy = query.toQuery();
                CountRowMapper feature2List3 = new CountRowMapper(feature2, 3);
                itemCountFuturesOfCategories.add(((RegionDecoderPool) categoryDatabase).query(selectionAndOrderBy, feature2List3));
            }
        }
        // Combines the one future per feature into a single future over all the counts.
        return FutureUtil.allOfList(itemCountFuturesOfCategories);
    }

    @Override
    protected final ListenableFuture collectInputs() {
        Provider dataProvider = countProvider;
        return FutureUtil.allOf(categoryProvider.future(), dataProvider.future());
    }
}
