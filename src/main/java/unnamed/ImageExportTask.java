/*
 * Runs an image export once its eight inputs are ready. collectDependencies starts every
 * provider's future in a fixed order. produce takes the combined list, casts each entry by its
 * position and submits an ExportCallable on the executor found in that list. The position of each
 * provider in collectDependencies must match the cast in produce, or a ClassCastException follows
 * at run time.
 */
package unnamed;

import j$.util.Optional;

import java.util.List;

public final class ImageExportTask extends AsyncTransform {
    private final Provider exportParamsProvider;
    private final Provider optionalSourceProvider;
    private final Provider imageSourceProvider;
    private final Provider editTypeProvider;
    private final Provider bitmapProvider;
    private final Provider contextProvider;
    private final Provider fileProvider;
    private final Provider executorProvider;

    public ImageExportTask(ExecutorScope mainScope, ExecutorScope ioScope, Provider exportParamsProvider,
                           Provider optionalSourceProvider, Provider imageSourceProvider, Provider editTypeProvider,
                           Provider bitmapProvider, Provider contextProvider, Provider fileProvider, Provider executorProvider) {

        // The io scope is passed first and the main scope last, with a key naming this class
        // between them.
        super(ioScope, new TransformKey(ImageExportTask.class), mainScope);
        this.exportParamsProvider = ProviderUtils.wrap(exportParamsProvider);
        this.optionalSourceProvider = ProviderUtils.wrap(optionalSourceProvider);
        this.imageSourceProvider = ProviderUtils.wrap(imageSourceProvider);
        this.editTypeProvider = ProviderUtils.wrap(editTypeProvider);
        this.bitmapProvider = ProviderUtils.wrap(bitmapProvider);
        this.contextProvider = ProviderUtils.wrap(contextProvider);
        this.fileProvider = ProviderUtils.wrap(fileProvider);
        this.executorProvider = ProviderUtils.wrap(executorProvider);
    }

    @Override
    public final ListenableFuture produce(Object obj) {
        List dependencies = (List) obj;
        SqlHelper sqlHelper = (SqlHelper) dependencies.get(0);
        Optional source = (Optional) dependencies.get(1);
        ImageSource imageSource = (ImageSource) dependencies.get(2);
        EditType editType = (EditType) dependencies.get(3);
        // Index 4 holds the value from bitmapProvider, read here as a SortState.
        SortState sortState = (SortState) dependencies.get(4);

        // Indices 5 and 6, from contextProvider and fileProvider, are both read as MediaUtils.
        MediaUtils mediaUtils = (MediaUtils) dependencies.get(5);
        MediaUtils mediaUtils2 = (MediaUtils) dependencies.get(6);
        Executor2 executor = (Executor2) dependencies.get(7);

        // Only the source, image source, sort state, SQL helper and edit type reach
        // ExportCallable, and the future returned is the executor's submission of the wrapped
        // callable.
        return executor.submit(CallableWrappers.wrap(new ExportCallable(source, imageSource, sortState, sqlHelper, editType)));
    }

    @Override
    protected final ListenableFuture collectDependencies() {
        Provider executorProvider = this.executorProvider;
        Provider fileProvider = this.fileProvider;
        Provider contextProvider = this.contextProvider;
        Provider mediaProvider2 = this.bitmapProvider;
        Provider editTypeProvider = this.editTypeProvider;
        Provider imageSourceProvider = this.imageSourceProvider;
        Provider optionalSourceProvider = this.optionalSourceProvider;
        Provider exportParamsProvider = this.exportParamsProvider;

        // The argument order here sets the indices produce reads: params 0, optional source 1,
        // image source 2, edit type 3, bitmap 4, context 5, file 6, executor 7.
        return Futures.D(exportParamsProvider.d(),
                optionalSourceProvider.d(), imageSourceProvider.d(), editTypeProvider.d(), mediaProvider2.d(),
                contextProvider.d(), fileProvider.d(), executorProvider.d());
    }
}
