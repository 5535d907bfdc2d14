package unnamed;

import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

// The metric snapshot transmitter and the context it sends with.
public final class TransmitterHolder {
    public final ClearcutMetricSnapshotTransmitter transmitter;
    public final Context context;

    public TransmitterHolder(ClearcutMetricSnapshotTransmitter transmitter, Context context) {
        this.transmitter = transmitter;
        this.context = context;
    }
}
