// Stand-in for the framework's account interceptor: the context whose accounts it lets through.
package unnamed;

import android.content.Context;

public final class gum {
    public final Context context;

    public gum(Context context) {
        this.context = context.getApplicationContext();
    }
}
