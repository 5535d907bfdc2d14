package unnamed;

import android.content.Context;

// One analysis or export pass of the video trimmer: the context, the event log, an exporter made
// for the context, the progress tracker and the sink that gets the exporter's events.
public final class ExportSession {
    public final Object context;
    public final Object logger;
    public final Object exporter;
    public final Object tracker;
    public final Object eventSink;

    public ExportSession(Context context, VideoEditLog logger, ProgressTracker tracker, EventSink eventSink) {
        this.context = context;
        this.logger = logger;
        this.exporter = new VideoExporter(context);
        this.tracker = tracker;
        this.eventSink = eventSink;
    }
}
