/*
 * Collects extractor output: each track id gets one TrackSampleQueue, created on its first request
 * and reused afterwards, and the duration from the seek map is kept in durationUs.
 */
package unnamed;

import android.util.SparseArray;

final class TrackOutputProvider implements ExtractorSink {
    public final SparseArray trackOutputs;
    public final SqlHelper sink;
    public long durationUs;

    public TrackOutputProvider(final SqlHelper sqlHelper) {
        this.trackOutputs = new SparseArray();
        this.sink = sqlHelper;
    }

    @Override
    public final SampleSink track(final int n, final int n2) {
        TrackSampleQueue trackSampleQueue = (TrackSampleQueue) this.trackOutputs.get(n);
        if (trackSampleQueue == null) {
            trackSampleQueue = new TrackSampleQueue();
            this.trackOutputs.append(n, (Object) trackSampleQueue);
        }
        return trackSampleQueue;
    }

    @Override
    public final void endTracks() {
    }

    @Override
    public final void seekMap(final Timestamp timeStamp) {
        this.durationUs = timeStamp.getDurationUs();
    }
}
