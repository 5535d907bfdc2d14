/*
 * Runs after the preparation step and ignores its Void input. It chains one FileOperationTask per
 * item onto a future that starts as an empty list, so each item's step starts only after the
 * previous link completes, in iterator order, on the background executor. Each link is a
 * BatchJobCallback of kind 13 holding the manager and that item's task.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FileOperationBatchFunction implements AsyncFunction
{
    public final boolean allowMove;
    public final ItemSet items;
    public final AtomicBoolean cancelled;
    public final FileOperationManager helper;
    public final Runnable onComplete;
    public final String folderPath;

    public FileOperationBatchFunction(FileOperationManager fileOperationHelper,
            ItemSet items,
            String folderPath,
            boolean allowMove,
            Runnable onComplete,
            AtomicBoolean cancelled2)
    {
        helper = fileOperationHelper;
        this.items = items;
        this.folderPath = folderPath;
        this.allowMove = allowMove;
        this.onComplete = onComplete;
        cancelled = cancelled2;
    }

    @Override
    public final ListenableFuture apply(Object obj)
    {
        Void ignored = (Void) obj;
        // With no items, the returned future is already complete and holds the empty list.
        ListenableFuture chain = Futures.immediateFuture(new ArrayList());
        Iterator it = items.itemIterator();
        while (it.hasNext())
        {
            FileOperationTask task = new FileOperationTask(
                    helper,
                    ((SortOptions) it.next()),
                    folderPath,
                    allowMove,
                    onComplete,
                    cancelled);
            chain = Checks.transformAsync(chain,
                    new BatchJobCallback(helper, task, 13, null),
                    helper.backgroundExecutor);
        }
        return chain;
    }
}
