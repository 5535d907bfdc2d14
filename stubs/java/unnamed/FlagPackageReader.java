// Stand-in for the flags library's package reader: the context and package manager it reads flags with.
package unnamed;

import android.content.Context;

public final class FlagPackageReader {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public FlagPackageReader(Context context, Object registration, Object executor, Object store) {
        this.b = context;
        this.c = context.getPackageManager();
        this.d = registration;
        this.e = executor;
        this.f = store;
    }
}
