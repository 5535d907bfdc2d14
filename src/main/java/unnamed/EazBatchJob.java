/*
 * Joins five provided inputs, then looks up media for an id, as one asynchronous transform step.
 * createInputs reads the wrapped providers in order and combines their futures with Futures.D.
 * invokeWithArgs receives the combined values as a list, unpacks them by index, queries the helper
 * and passes the result on with default build flags. Reordering the providers shifts the indexes
 * that invokeWithArgs depends on.
 */
package unnamed;

import java.util.List;

public final class EazBatchJob extends AsyncTransform {
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;
    private final Provider fourthProvider;
    private final Provider fifthProvider;

    /**
     * The executor scope passed second goes to the superclass as its executor and the first as its
     * scope. Every provider is wrapped a single time, here.
     */
    public EazBatchJob(ExecutorScope scope, ExecutorScope executor, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
        super(executor, new TransformKey(EazBatchJob.class), scope);
        this.firstProvider = ProviderUtils.wrap(firstProvider);
        this.secondProvider = ProviderUtils.wrap(secondProvider);
        this.thirdProvider = ProviderUtils.wrap(thirdProvider);
        this.fourthProvider = ProviderUtils.wrap(fourthProvider);
        this.fifthProvider = ProviderUtils.wrap(fifthProvider);
    }

    @Override
    public final ListenableFuture invokeWithArgs(Object objects) {
        // Indexes mirror provider order: 0 job, 1 id, 2 FilterQueryHelper, 3 an unused Void, 4
        // executor. Unboxing the id throws when that input is null, and the casts throw if the
        // order changes.
        List objectList = (List) objects;
        var job = (Job) objectList.get(0);
        long id = (Long) objectList.get(1);
        var helper = (FilterQueryHelper) objectList.get(2);
        Void unused = (Void) objectList.get(3);
        var executor = (Executor2) objectList.get(4);
        var media = helper.queryTopActiveFilters(id);
        return MediaUtils.listMediaIfPermitted(job, BuildTypeFlags.DEFAULT, media, executor);
    }

    @Override
    protected final ListenableFuture createInputs() {
        var fifth = this.fifthProvider;
        var fourth = this.fourthProvider;
        var third = this.thirdProvider;
        var second = this.secondProvider;
        var first = this.firstProvider;
        var future1 = first.get();
        var future2 = second.get();
        var future3 = third.get();
        var future4 = fourth.get();
        var future5 = fifth.get();
        return Futures.D(future1, future2, future3, future4, future5);
    }
}
