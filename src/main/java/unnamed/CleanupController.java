package unnamed;

import android.content.Context;

// The storage component's cleanup binding (ProviderFactory kind 4, index 4): it keeps what the
// cleanup runs with. Nothing builds the storage component yet, so no caller reads a member.
public final class CleanupController {
    public final ConfigCallback callback;
    public final UsageLogger usageLogger;
    public final LazyValue deferredSource;
    public final Context context;
    public final ListeningScheduledExecutorService executor;
    public final ConfigAction action;
    public final EventSink eventSink;

    public CleanupController(ConfigCallback callback, UsageLogger usageLogger, LazyValue deferredSource, Context context,
            ListeningScheduledExecutorService executor, ConfigAction action, EventSink eventSink) {
        this.callback = callback;
        this.usageLogger = usageLogger;
        this.deferredSource = deferredSource;
        this.context = context;
        this.executor = executor;
        this.action = action;
        this.eventSink = eventSink;
    }
}
