/*
 * Async transform that collects five inputs (a context, a SQL helper, an iterable, a list and an
 * executor) and runs a ContextQueryTask built from them. collectInputs requests all five providers
 * at once, and transform unpacks the combined list by position, so the argument order of
 * CommonUtils.allOf fixes which index holds which value. The query does not run on the transform's
 * own thread. It is submitted to the executor that arrives as the fifth input, and the future from
 * that submission is the task's result.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class MultiProviderTask extends AsyncTransform {
    private final Provider contextProvider;
    private final Provider queryProvider;
    private final Provider iterableProvider;
    private final Provider listProvider;
    private final Provider executorProvider;

    /**
     * As in the superclass call below, executor comes before callbackExecutor, which reverses the
     * parameter order used here.
     */
    public MultiProviderTask(ExecutorScope callbackExecutor, ExecutorScope executor, Provider contextProvider, Provider queryProvider, Provider someIterableProvider, Provider listProvider, Provider executorProvider) {
        super(executor, new TransformKey(MultiProviderTask.class), callbackExecutor);
        this.contextProvider = ProviderUtils.wrap(contextProvider);
        this.queryProvider = ProviderUtils.wrap(queryProvider);
        this.iterableProvider = ProviderUtils.wrap(someIterableProvider);
        this.listProvider = ProviderUtils.wrap(listProvider);
        this.executorProvider = ProviderUtils.wrap(executorProvider);
    }

    @Override
    public final ListenableFuture transform(Object inputs) {
        List inputsList = (List) inputs;
        Context context = (Context) inputsList.get(0);
        SqlHelper sqlHelper = (SqlHelper) inputsList.get(1);
        Iterable iterable = (Iterable) inputsList.get(2);
        List localList = (List) inputsList.get(3);
        Executor2 executor = (Executor2) inputsList.get(4);
        // The task takes the SQL helper after the iterable and the list, an order that differs
        // from the input indexes.
        return executor.submit(Callables.wrap(new ContextQueryTask(context, iterable, localList, sqlHelper, 4)));
    }

    @Override
    protected final ListenableFuture collectInputs() {
        Provider executorProvider = this.executorProvider;
        Provider listProvider = this.listProvider;
        Provider queryProvider = this.queryProvider;
        // This order defines indexes 0 to 4 in transform: context, helper, iterable, list,
        // executor.
        return CommonUtils.allOf(this.contextProvider.produce(), queryProvider.produce(), iterableProvider.produce(), listProvider.produce(), executorProvider.produce());
    }
}
