package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Callable;

// Work that the async resolver runs on its executor: kind 6 runs a resolver operation on the
// content resolver, kind 9 gives the file of a proto data store.
public final class RemoveAccountsTask implements Callable {
    private final AsyncContentResolver resolver;
    private final Object value;
    private final int kind;

    public RemoveAccountsTask(AsyncContentResolver resolver, Object value, int kind, Object marker) {
        this.resolver = resolver;
        this.value = value;
        this.kind = kind;
    }

    // Kind 7: a package's registration info as the flag store gives it; the store keeps no more
    // than the package's name, so that is the info.
    public RemoveAccountsTask(FlagStore store, String packageName, int kind) {
        this.resolver = null;
        this.value = packageName;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        if (kind == 7) {
            return value;
        }
        if (kind == 9) {
            Context context = (Context) ((ExecutorScope) resolver.secondary).get();
            return new File(new File(context.getFilesDir(), "datastore"), ((DataStoreConfig) value).name + ".pb");
        }
        return ((ResolverOperation) value).run(resolver.resolveContentResolver());
    }
}
