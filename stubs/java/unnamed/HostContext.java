// Stand-in for Hilt's fragment context wrapper: the Context a fragment's views and presenters are built with.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class HostContext extends ContextWrapper {

    public HostContext(Context base) {
        super(base);
    }
}
