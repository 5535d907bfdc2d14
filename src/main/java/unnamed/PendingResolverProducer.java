package unnamed;

import java.util.ArrayList;
import java.util.List;

// A producer of the editor's save graph that joins the steps before it: once the pending flag, the
// image write, the second flag, the extras, the edit value, the export, the extractor, the file
// path, the task and the media rows are all done, it hands their values on, in that order, to the
// uri resolver that follows it. A failed input fails it.
public final class PendingResolverProducer extends ProducerNode {
    private final List<Provider> inputs = new ArrayList<>();

    public PendingResolverProducer(Provider executor, Provider monitor, Provider flagOne, Provider imageWrite, Provider flagTwo,
            Provider extras, Provider editValue, Provider imageExport, Provider extractor, Provider filePath,
            Provider task, Provider mediaRows) {
        super(monitor, new TransformKey(PendingResolverProducer.class), executor);
        Provider[] all = {flagOne, imageWrite, flagTwo, extras, editValue, imageExport, extractor, filePath,
                task, mediaRows};
        for (Provider input : all) {
            inputs.add(ProviderUtils.cached(input));
        }
    }

    @Override
    protected final ListenableFuture collectInputs() {
        List<ListenableFuture> futures = new ArrayList<>();
        for (Provider input : inputs) {
            futures.add(input.future());
        }
        return Futures.allAsList(futures);
    }

    @Override
    public final ListenableFuture execute(Object values) {
        return Futures.immediateFuture(new ArrayList<>((List) values));
    }
}
