/*
 * A mutable holder for an export's settings, filled through public fields and chained setters,
 * then turned into an ExportRequest by build(). build() hands over this builder's own map, list
 * and bundle, not copies of them.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

// Builds an ExportRequest.
public final class ExportRequestBuilder {
    public Uri uri;
    public Rotation rotation = Rotation.ROTATE_0;
    public ValuePair exportOptions;
    public EditContext editContext;
    public Bundle extras = new Bundle();
    final Map<TrackType, VideoEncodeSettings> trackSettings = new EnumMap<>(TrackType.class);
    final List<TrackProcessorSpec> processors = new ArrayList<>();
    long startUs;
    /**
     * By default the range covers the whole source: start 0 and an open end at Long.MAX_VALUE,
     * until setClipRange narrows it.
     */
    long endUs = Long.MAX_VALUE;

    public ExportRequestBuilder putTrackSettings(TrackType type, VideoEncodeSettings settings) {
        trackSettings.put(type, settings);
        return this;
    }

    public ExportRequestBuilder setClipRange(long startUs, long endUs) {
        // The range must be non-empty: (0, 1000) passes, while (500, 500) or a negative start
        // throws.
        if (startUs < 0 || endUs <= startUs) {
            throw new IllegalArgumentException("Bad clip range " + startUs + ".." + endUs);
        }
        this.startUs = startUs;
        this.endUs = endUs;
        return this;
    }

    public ExportRequestBuilder addProcessor(TrackProcessorSpec spec) {
        processors.add(spec);
        return this;
    }

    public ExportRequest build() {
        if (uri == null || editContext == null) {
            throw new IllegalStateException("An export needs a source uri and an edit context");
        }
        return new ExportRequest(this);
    }
}
