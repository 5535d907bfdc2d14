// Stand-in for Play Services' feedback client (the service can't be had here): it takes the report, logs it and completes with it.
package unnamed;

import android.util.Log;

public final class FeedbackBuilder {
    private static final String TAG = "Feedback";

    // Completes with the report once it is taken.
    public ListenableFuture build(OptionalValue syncTime, FeedbackRequest request, FeedbackOptions options) {
        StringBuilder report = new StringBuilder("Report taken: [").append(request.category).append("] ")
                .append(request.description).append(" (app ").append(options.packageName);
        if (syncTime != null && syncTime.isPresent()) {
            report.append(", last sync ").append(syncTime.get());
        }
        Log.i(TAG, report.append(')').toString());
        return Futures.immediateFuture(request);
    }
}
