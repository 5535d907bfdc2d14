// Stand-in for the flags library's query of the installed flag packages (kind picks the query).
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class PackageQuery implements AsyncCallable {
    private final FlagStore store;
    public final int kind;

    public PackageQuery(FlagStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    // The names of the installed packages (the store holds the context in config and the package
    // manager in executor).
    @Override
    public ListenableFuture call() {
        PackageManager packageManager = (PackageManager) store.executor;
        List<String> names = new ArrayList<>();
        for (android.content.pm.PackageInfo info : packageManager.getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return Futures.immediateFuture(names);
    }
}
