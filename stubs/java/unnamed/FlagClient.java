// Stand-in for the flag service's client: the context it reads an app's committed flags with.
package unnamed;

import android.content.Context;

public final class FlagClient {
    public final Context context;

    public FlagClient(Context context) {
        this.context = context.getApplicationContext();
    }
}
