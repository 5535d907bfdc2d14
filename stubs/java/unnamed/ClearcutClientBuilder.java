// Stand-in for the logging library's client builder.
package unnamed;

import android.content.Context;

public class ClearcutClientBuilder {
    private final Context context;
    private final String logSourceName;

    public ClearcutClientBuilder(Context context, String logSourceName) {
        this.context = context;
        this.logSourceName = logSourceName;
    }

    public final ClearcutClient build() {
        return new ClearcutClient(context, logSourceName, false);
    }
}
