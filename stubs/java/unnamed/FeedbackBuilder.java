// Stand-in for Play Services' feedback client: instead of the Play Services sheet it opens an ACTION_SEND chooser with the report.
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public final class FeedbackBuilder {
    private final Context context;

    public FeedbackBuilder(Context context) {
        this.context = context;
    }

    // Completes with the sent intent, or fails when no app can take it.
    public ListenableFuture build(OptionalValue syncTime, FeedbackRequest request, FeedbackOptions options) {
        StringBuilder text = new StringBuilder(request.description);
        if (syncTime != null && syncTime.isPresent()) {
            text.append("\n\nLast sync: ").append(syncTime.get());
        }
        if (!options.packageName.isEmpty()) {
            text.append("\nApp: ").append(options.packageName);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (!options.recipient.isEmpty()) {
            send.putExtra(Intent.EXTRA_EMAIL, new String[] {options.recipient});
        }
        send.putExtra(Intent.EXTRA_SUBJECT, request.category.isEmpty() ? "Feedback" : "Feedback: " + request.category);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
            return Futures.immediateFuture(send);
        } catch (ActivityNotFoundException e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}
