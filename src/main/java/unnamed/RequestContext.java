package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

// The context that one upload or service request runs in: the app context plus the request's
// account name and id.
public final class RequestContext extends ContextWrapper {
    public final String accountName;
    public final String requestId;

    public RequestContext(Context base, String accountName, String requestId) {
        super(base);
        this.accountName = accountName;
        this.requestId = requestId;
    }
}
