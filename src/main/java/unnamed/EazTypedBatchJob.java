/*
 * Combines six provided inputs and then lists media filtered for an id, as one asynchronous
 * transform step. createInputs calls get on all six wrapped providers and joins the futures with
 * Futures.D. invokeWithArgs unpacks the joined list by position, queries the helper by state for
 * the id, and passes the result on together with the job, flags and executor. The build flags
 * arrive as an input here rather than being fixed, so they add one slot ahead of the id.
 */
package unnamed;

import java.util.List;

public final class EazTypedBatchJob extends AsyncTransform {
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;
    private final Provider fourthProvider;
    private final Provider fifthProvider;
    private final Provider sixthProvider;

    /**
     * The second scope is the executor handed to the superclass and the first is its scope; each
     * of the six providers is wrapped once.
     */
    public EazTypedBatchJob(ExecutorScope scope, ExecutorScope executor, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider) {
        super(executor, new TransformKey(EazTypedBatchJob.class), scope);
        this.firstProvider = ProviderUtils.wrap(firstProvider);
        this.secondProvider = ProviderUtils.wrap(secondProvider);
        this.thirdProvider = ProviderUtils.wrap(thirdProvider);
        this.fourthProvider = ProviderUtils.wrap(fourthProvider);
        this.fifthProvider = ProviderUtils.wrap(fifthProvider);
        this.sixthProvider = ProviderUtils.wrap(sixthProvider);
    }

    @Override
    public final ListenableFuture invokeWithArgs(Object objects) {
        // Slots are 0 job, 1 flags, 2 id, 3 FilterQueryHelper, 4 an unused Void, 5 executor,
        // matching the get order in createInputs. A null id input throws when unboxed.
        var objectList = (List) objects;
        var job = (Job) objectList.get(0);
        var flags = (BuildTypeFlags) objectList.get(1);
        long id = (Long) objectList.get(2);
        var helper = (FilterQueryHelper) objectList.get(3);
        Void unused = (Void) objectList.get(4);
        var executor = (Executor2) objectList.get(5);
        var filtered = helper.queryTopFiltersByState(id);
        return MediaUtils.listMediaIfPermitted(job, flags, filtered, executor);
    }

    @Override
    protected final ListenableFuture createInputs() {
        var sixth = this.sixthProvider;
        var fifth = this.fifthProvider;
        var fourth = this.fourthProvider;
        var third = this.thirdProvider;
        var second = this.secondProvider;
        var future1 = firstProvider.get();
        var future2 = second.get();
        var future3 = third.get();
        var future4 = fourth.get();
        var future5 = fifth.get();
        var future6 = sixth.get();
        return Futures.D(future1, future2, future3, future4, future5, future6);
    }
}
