// Stand-in for the framework's account interceptor: the context whose accounts it lets through.
package unnamed;

import android.content.Context;

public final class AccountInterceptor {
    public final Context context;

    public AccountInterceptor(Context context) {
        this.context = context.getApplicationContext();
    }
}
