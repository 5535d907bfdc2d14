// Stand-in for the performance library's snapshot transmitter: snapshots go to android.util.Log (the server can't be had).
package com.google.android.libraries.performance.primes.transmitter.clearcut;

import android.content.Context;
import android.util.Log;
import unnamed.ClearcutClient;
import unnamed.Futures;
import unnamed.ListenableFuture;

public class ClearcutMetricSnapshotTransmitter {
    // The metadata config that events get when the metadata experiment is on.
    public static final java.util.function.Supplier<unnamed.AnalyticsConfig> a = () -> unnamed.AnalyticsConfig.DEFAULT;

    // The clients for regular and deidentified sources, made on first use.
    public ClearcutClient b;
    public ClearcutClient c;

    public ListenableFuture<Void> a(Context context, Object snapshot) {
        Log.d("Primes", "metric snapshot " + snapshot);
        return Futures.immediateVoidFuture();
    }
}
