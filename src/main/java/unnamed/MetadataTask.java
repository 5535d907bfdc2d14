/*
 * Cache that, for a MediaFeature key, creates a LazyStats running a JobRunner2 on the executor
 * taken from the DeviceFolderDao's owner.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MetadataTask extends CreatingLruCache {
    public final DeviceFolderDao executor;

    public MetadataTask(DeviceFolderDao executor) {
        super(2);
        this.executor = executor;
    }

    @Override
    protected final Object a(Object data) {
        MediaFeature feature = (MediaFeature) data;
        return new LazyStats(new JobRunner2(this, feature, 10, null), (Executor) executor.owner);
    }
}
