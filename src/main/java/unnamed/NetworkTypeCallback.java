package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

// Tells an LTE connection that shows as 5G (NR non-standalone or advanced) from plain LTE and
// reports it to the sink: 9 for 5G, 5 for LTE.
public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final CallbackSink sink;

    public NetworkTypeCallback(CallbackSink sink) {
        this.sink = sink;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        boolean nr = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        this.sink.updateNetworkType(nr ? 9 : 5);
    }
}
