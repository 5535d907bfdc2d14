// Stand-in for play-services' per-client connection callbacks: told when the service connects or fails to.
package unnamed;

import android.os.Bundle;

public interface ConnectionHandler {
    void onConnected(Bundle connectionHint);

    void onConnectionFailed(ConnectionStatus status);
}
