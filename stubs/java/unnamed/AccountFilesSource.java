// Stand-in for the framework's source of account data: the context it opens account files in.
package unnamed;

import android.content.Context;

public final class AccountFilesSource {
    public final Context context;

    public AccountFilesSource(Context context) {
        this.context = context.getApplicationContext();
    }
}
