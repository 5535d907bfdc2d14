package unnamed;

import android.os.Bundle;

// The lifecycle state of a host that runs lifecycle callbacks without a connection ("connectionless"
// helpers): how far the host has got (a: 0 not created, 1 created, 2 started, 3 resumed, 4 stopped)
// and the state it was created with (b). A callback added late replays the steps up to a.
public final class ConnectionlessLifecycleState {
    public int a;
    public Bundle b;
}
