// Stand-in for the image loader's ConnectivityListener: told when the device goes on or offline.
package unnamed;

public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
