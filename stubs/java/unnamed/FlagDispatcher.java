// Stand-in for the flag library's sync dispatcher: asks for a package's flags; with no flag server, a sync completes at once.
package unnamed;

import android.util.Log;

public class FlagDispatcher {
    public ListenableFuture<Void> dispatch(String packageName, Object options) {
        Log.d("Flags", "flag sync for " + packageName + " (no flag server)");
        return Futures.immediateVoidFuture();
    }
}
