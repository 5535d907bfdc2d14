// Stand-in for the image loader's connectivity broadcast receiver: tells its listener when connectivity changes.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityReceiver extends BroadcastReceiver {
    private final ConnectivityListener listener;
    private Boolean lastConnected;

    public ConnectivityReceiver(ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected;
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            connected = info != null && info.isConnected();
        } catch (RuntimeException e) {
            // Without permission to read the network state, assume a connection.
            connected = true;
        }
        // Only changes are reported.
        if (lastConnected == null || lastConnected != connected) {
            lastConnected = connected;
            listener.onConnectivityChanged(connected);
        }
    }
}
