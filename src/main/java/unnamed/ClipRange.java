package unnamed;

import android.os.Bundle;

// The clip an export keeps, read from a (trim range, metadata) pair.
public final class ClipRange {
    private final TrimRange range;

    public ClipRange(ValuePair trimPair) {
        this.range = (TrimRange) trimPair.first;
    }

    public long startUs() {
        return range.startUs;
    }

    public long endUs() {
        return range.endUs;
    }

    // The clip bounds and the source duration, for the export's records.
    public Bundle getExtras() {
        Bundle extras = new Bundle();
        extras.putLong("clip_start_us", range.startUs);
        extras.putLong("clip_end_us", range.endUs);
        extras.putLong("source_duration_us", range.metadata.durationUs);
        return extras;
    }
}
