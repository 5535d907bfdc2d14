/*
 * Async transform that gathers a media id list and a SQL helper, then selects column n from table
 * mt for rows whose column a matches those ids. collectInputs produces both inputs together, and
 * transform reads them back by position, so the order passed to CommonUtils.allOf must match the
 * indexes used in transform. The ids are split into chunks, and each chunk becomes its own IN
 * query through the helper's delegate. The per-chunk futures are then joined and transformed into
 * one result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DataSourceQuery extends AsyncTransform {
    private final Provider inputProvider;
    private final Provider queryProvider;

    /**
     * The superclass receives executor first and callbackExecutor last, the reverse of this
     * constructor's parameter order.
     */
    public DataSourceQuery(ExecutorScope callbackExecutor, ExecutorScope executor, Provider inputProvider, Provider queryProvider) {
        super(executor, new TransformKey(DataSourceQuery.class), callbackExecutor);
        this.inputProvider = ProviderUtils.wrap(inputProvider);
        this.queryProvider = ProviderUtils.wrap(queryProvider);
    }

    @Override
    public final ListenableFuture transform(Object inputs) {
        List inputsList = (List) inputs;
        MediaIdList mediaIdList = (MediaIdList) inputsList.get(0);
        SqlHelper sqlHelper = (SqlHelper) inputsList.get(1);
        // Example: 2500 ids give three queries of 999, 999 and 502 ids; an empty id list issues no
        // query at all.
        List listOfFutures = new ArrayList(mediaIdList.ids.size());
        // Query in chunks of at most 999 ids per IN clause
        for (List ids : (List<List>) Checks.partition(mediaIdList.ids, 999)) {
            // Only the incoming helper's delegate is used; a fresh helper is built for every
            // chunk, so SQL from one chunk never carries into the next.
            Object delegate = sqlHelper.delegate;
            SqlHelper helper = new SqlHelper((int[]) null);
            helper.appendSql("SELECT n FROM mt WHERE a IN ");
            // Fills the IN clause with this chunk's ids only.
            SqlClauses.appendInClauseIds(helper, ids);
            SqlHelper query = helper.toQuery();
            ResultTransform resultTransform = new ResultTransform(18);
            listOfFutures.add(((RegionDecoderPool) delegate).queryOne(query, resultTransform));
        }
        // Combines the chunk futures into one list future, and ResultTransform(19) turns that list
        // into the final result on the direct executor.
        return Checks.allAsList(listOfFutures).transform(new ResultTransform(19), DirectExecutor.INSTANCE);
    }

    @Override
    protected final ListenableFuture collectInputs() {
        Provider queryProvider = this.queryProvider;
        // Index 0 is the id list and index 1 is the SQL helper, matching the casts in transform.
        return CommonUtils.allOf(this.inputProvider.produce(), queryProvider.produce());
    }
}
