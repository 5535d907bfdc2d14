// Stand-in for a Play-services API client connection: disconnect drops it with a reason.
package unnamed;

import android.util.Log;

public class RemoteClient {
    private boolean connected = true;

    public boolean isConnected() {
        return connected;
    }

    public void disconnect(String reason) {
        connected = false;
        Log.i("RemoteClient", reason);
    }
}
