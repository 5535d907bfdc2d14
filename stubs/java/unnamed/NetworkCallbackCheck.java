// Stand-in for WorkManager's NetworkRequestConstraintController: watches networks through a ConnectivityManager callback.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

public class NetworkCallbackCheck extends ConstraintCheck {
    private final ConnectivityManager manager;

    public NetworkCallbackCheck(ConnectivityManager manager) {
        super(null);
        this.manager = manager;
    }

    @Override
    public boolean appliesTo(WorkSpecData spec) {
        return spec.constraints.requiredNetwork != WorkSpecData.NETWORK_NONE;
    }

    @Override
    protected boolean isMet(Object state) {
        return Boolean.TRUE.equals(state);
    }

    @Override
    public FlowSource watch(Object constraints) {
        // Unlike WorkManager, which builds the request from a NetworkRequest stored in the
        // constraints, this stub builds it from the network type alone.
        int type = ((WorkSpecData.Constraints) constraints).requiredNetwork;
        NetworkRequest.Builder request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (type == WorkSpecData.NETWORK_UNMETERED) {
            request.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        } else if (type == WorkSpecData.NETWORK_NOT_ROAMING) {
            request.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        }
        return observer -> {
            observer.accept(Boolean.FALSE);
            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                    boolean metered = !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
                    observer.accept(type != WorkSpecData.NETWORK_METERED || metered);
                }

                @Override
                public void onLost(Network network) {
                    observer.accept(Boolean.FALSE);
                }
            };
            manager.registerNetworkCallback(request.build(), callback);
            return () -> manager.unregisterNetworkCallback(callback);
        };
    }
}
