// Stand-in for the flag service's client: the context it reads an app's committed flags with.
package unnamed;

import android.content.Context;

public final class hhi {
    public final Context context;

    public hhi(Context context) {
        this.context = context.getApplicationContext();
    }
}
