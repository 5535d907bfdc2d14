package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

// The context of the user's session: the app context that session work starts activities and
// reads resources with.
public final class SessionContext extends ContextWrapper {
    public SessionContext(Context base) {
        super(base);
    }
}
