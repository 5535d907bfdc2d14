package unnamed;

import android.net.Uri;
import android.os.Bundle;
import java.util.List;
import java.util.Map;

// One video export: the source, per-track settings and processors, clip range, rotation and the
// edit context that names the output file.
public final class ExportRequest {
    public final Uri uri;
    public final Map<TrackType, VideoEncodeSettings> trackSettings;
    public final List<TrackProcessorSpec> processors;
    public final Rotation rotation;
    public final long startUs;
    public final long endUs;
    public final ValuePair exportOptions;
    public final EditContext editContext;
    public final Bundle extras;

    ExportRequest(ExportRequestBuilder b) {
        this.uri = b.uri;
        this.trackSettings = b.trackSettings;
        this.processors = b.processors;
        this.rotation = b.rotation;
        this.startUs = b.startUs;
        this.endUs = b.endUs;
        this.exportOptions = b.exportOptions;
        this.editContext = b.editContext;
        this.extras = b.extras;
    }

    public static ExportRequestBuilder newBuilder() {
        return new ExportRequestBuilder();
    }

    // The processor for a track type, or null when the type has none.
    public DefaultTrackProcessor processorFor(TrackType type) {
        TrackProcessorSpec best = null;
        for (TrackProcessorSpec spec : processors) {
            if (spec.trackType == type && (best == null || spec.priority > best.priority)) {
                best = spec;
            }
        }
        return best == null ? null : best.processor;
    }
}
