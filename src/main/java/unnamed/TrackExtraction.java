/*
 * Copies a time range of selected tracks from a MediaExtractor to a sample writer in one pass. run
 * selects each track, attaches its sink and registers it with the output, starts the output, then
 * seeks and feeds samples while each sink decides which ones to keep. At the end each sink is
 * finished and its track index is added to the shared finished set; close releases everything
 * once.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.SparseArray;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Set;

// One extraction: copies the samples of the selected tracks between the start and end times from
// the input into the output file, then reports each track's format and duration.
public final class TrackExtraction implements Closeable {
    /**
     * Lower bound for the single sample buffer; a track's declared max input size can only raise
     * it.
     */
    private static final int DEFAULT_BUFFER_SIZE = 1 << 20;

    private final MediaFileExtractor extractor;
    // Track index to its TrackSink.
    private final SparseArray sinks;
    private final Set finished;
    private final long endUs;
    private final long startUs;
    private final TrackSource source;
    private final BackupStatusSource backupStatus;
    private final ExtractionProgress progress;
    private boolean closed;

    public TrackExtraction(MediaFileExtractor extractor, SparseArray sinks, Set finished, long endUs, long startUs,
            TrackSource source, BackupStatusSource backupStatus, ExtractionProgress progress) {
        this.extractor = extractor;
        this.sinks = sinks;
        this.finished = finished;
        this.endUs = endUs;
        this.startUs = startUs;
        this.source = source;
        this.backupStatus = backupStatus;
        this.progress = progress;
    }

    public void run() throws IOException {
        MediaExtractor input = extractor.extractor;
        SampleTrackSource output = (SampleTrackSource) source;
        int bufferSize = DEFAULT_BUFFER_SIZE;
        for (int i = 0; i < sinks.size(); i++) {
            int track = sinks.keyAt(i);
            MediaFormat format = input.getTrackFormat(track);
            if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                // One buffer is shared by all tracks, so it takes the largest declared size; for
                // example, 1 MiB and 2 MiB give 2 MiB.
                bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
            }
            input.selectTrack(track);
            ((TrackSink) sinks.valueAt(i)).attach(output.getTrack(track));
            output.addTrack(track, format);
        }
        // Every track is added before the output starts, and seeking and writing come only after
        // that.
        output.start();
        input.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        // The first written time becomes zero. For example, a start of 5000000 µs with the
        // previous sync sample at 4200000 µs gives a base of 4200000, so that sample is written at
        // 0; a negative sample time, meaning nothing to read, is clamped to 0.
        long baseUs = Math.min(startUs, Math.max(0, input.getSampleTime()));
        ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int size = input.readSampleData(buffer, 0);
            if (size < 0) {
                break;
            }
            long timeUs = input.getSampleTime();
            // The first sample past the end stops reading for every track.
            if (timeUs > endUs) {
                break;
            }
            int track = input.getSampleTrackIndex();
            TrackSink sink = (TrackSink) sinks.get(track);
            // The sync sample before the start goes with the samples from the start.
            if (sink != null && timeUs >= baseUs && sink.accepts(Math.max(timeUs, startUs))) {
                // The extractor's sync flag becomes the codec key-frame flag; other flags are
                // dropped.
                int flags = (input.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                info.set(0, size, timeUs - baseUs, flags);
                output.writeSample(track, buffer, info);
                sink.written(timeUs);
            }
            input.advance();
        }
        for (int i = 0; i < sinks.size(); i++) {
            ((TrackSink) sinks.valueAt(i)).finish();
            finished.add(sinks.keyAt(i));
        }
    }

    // Closes the input, the output and the sinks; later calls do nothing.
    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        extractor.close();
        // The finally block still closes every sink when closing the output throws.
        try {
            source.close();
        } finally {
            for (int i = 0; i < sinks.size(); i++) {
                ((TrackSink) sinks.valueAt(i)).close();
            }
        }
    }
}
