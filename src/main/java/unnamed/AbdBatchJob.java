/*
 * Gathers five provided inputs and then lists items loaded for an id, as one asynchronous
 * transform step. createInputs calls get on each wrapped provider and joins the five futures with
 * Futures.D. invokeWithArgs later receives the joined values as a single list and reads them back
 * by position. The provider order in createInputs therefore fixes the indexes used in
 * invokeWithArgs, and the two must change together.
 */
package unnamed;

import java.util.List;

public final class AbdBatchJob extends AsyncTransform {
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;
    private final Provider fourthProvider;
    private final Provider fifthProvider;

    /**
     * The second ExecutorScope becomes the superclass executor and the first its scope. Each
     * provider is wrapped once here rather than on every call.
     */
    public AbdBatchJob(ExecutorScope scope, ExecutorScope executor, Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
        super(executor, new TransformKey(AbdBatchJob.class), scope);
        this.firstProvider = ProviderUtils.wrap(firstProvider);
        this.secondProvider = ProviderUtils.wrap(secondProvider);
        this.thirdProvider = ProviderUtils.wrap(thirdProvider);
        this.fourthProvider = ProviderUtils.wrap(fourthProvider);
        this.fifthProvider = ProviderUtils.wrap(fifthProvider);
    }

    @Override
    public final ListenableFuture invokeWithArgs(Object objects) {
        // Slots follow the provider order: 0 job, 1 id, 2 ResourceHub, 3 a Void that is read but
        // not used, 4 executor. The unboxing of slot 1 throws if that input completed with null.
        List objectList = (List) objects;
        var job = (Job) objectList.get(0);
        long id = (Long) objectList.get(1);
        var helper = (ResourceHub) objectList.get(2);
        Void unused = (Void) objectList.get(3);
        var executor = (Executor2) objectList.get(4);
        var failedMedia = helper.loadAmvMissingAx(id);
        return MediaUtils.listItemsIfPermitted(job, BuildTypeFlags.DEFAULT, failedMedia, executor);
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
