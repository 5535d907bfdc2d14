// Stand-in for the flags library's per-package load: the package's registry, sync options and source, read once.
package unnamed;

import java.util.function.Supplier;

public final class PackageTask implements Supplier {
    public final String packageName;
    public final ListenerRegistry listenerRegistry;
    public final FlagSyncOptions syncOptions;
    public final FlagSource source;
    public final int kind;

    public PackageTask(String packageName, ListenerRegistry listenerRegistry, FlagSyncOptions syncOptions,
            FlagSource source, int kind) {
        this.packageName = packageName;
        this.listenerRegistry = listenerRegistry;
        this.syncOptions = syncOptions;
        this.source = source;
        this.kind = kind;
    }

    // The package's flag source as bound to its registry.
    @Override
    public Object get() {
        return new SourceBinding(source, packageName, kind);
    }
}
