package unnamed;

import android.content.Intent;

// Traces the start of an activity by intent: a span around the start, and the span's name put on
// the intents to this app, so the started screen can carry the trace on.
public final class IntentTracer {
    public static final String EXTRA_TRACE = "unnamed.extra.TRACE_PARENT";

    private IntentTracer() {
    }

    public static TraceSpan beginSpan(Intent intent) {
        String action = intent.getAction();
        return TraceHelper.begin("Intent " + (action != null ? action : String.valueOf(intent.getComponent())));
    }

    public static void tag(Intent intent) {
        TraceSpan span = TraceHelper.currentSpan();
        if (span != null) {
            intent.putExtra(EXTRA_TRACE, span.name);
        }
    }
}
