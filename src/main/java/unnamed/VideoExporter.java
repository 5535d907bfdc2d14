/*
 * Copies a time range of a video's selected tracks into a new MP4 file. Each sample read by
 * MediaExtractor is handed, with its time and key-frame flag, to that track's processor together
 * with the MediaMuxer. analyze runs the copy synchronously on a temp file with a bitrate analyzer,
 * while startExport runs it inside an ExportJob. Both go through copy, which releases the
 * extractor and muxer in a finally block. Both delete the output file when the copy throws one of
 * the exception types they catch.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

// Exports a clip of a video: MediaExtractor reads the source from the key frame at or before the
// clip start, each video/audio track's samples go through its processor into a MediaMuxer MP4.
public final class VideoExporter {
    private final Context context;

    public VideoExporter(Object context) {
        this.context = (Context) context;
    }

    // Writes the clip of the video track to a temporary file and measures its bitrate.
    public AnalysisResult analyze(Uri uri, EncoderSettings settings, ValuePair options, VideoEditLog log,
            ProgressTracker tracker, EventSink sink) throws ExportFailedException, ProcessingFailedException, IOException {
        // The temp file sits in the app cache. It is deleted on a caught failure but kept on
        // success, and its path is returned to the caller.
        File out = File.createTempFile("analysis", ".mp4", context.getCacheDir());
        DefaultAnalyzer analyzer = new DefaultAnalyzer();
        VideoEncodeSettings video = new VideoEncodeSettings();
        video.encoderSettings = settings;
        video.setAnalyzer(analyzer);
        // enabled must be true, or copy leaves the video track unselected and then fails with the
        // no-video-track IOException.
        video.enabled = true;
        ExportRequestBuilder builder = ExportRequest.newBuilder();
        builder.uri = uri;
        builder.putTrackSettings(TrackType.VIDEO, video);
        builder.exportOptions = options;
        builder.editContext = new EditContext(out, "video/mp4");
        try {
            // An IOException or RuntimeException from the copy deletes the partial file before
            // being rethrown wrapped in ExportFailedException.
            copy(builder.build(), tracker, sink);
        } catch (IOException | RuntimeException e) {
            out.delete();
            throw new ExportFailedException("Analysis of " + uri + " failed", e);
        }
        // The bitrate comes from what the analyzer saw in copy's loop: the video track's samples
        // between the seek point and the range end.
        return new AnalysisResult(analyzer.bitrate(), out.getPath());
    }

    public ExportJob startExport(ExportRequest request, VideoEditLog log, ProgressTracker tracker, EventSink sink) throws IOException {
        File out = request.editContext.outputFile;
        // getAbsoluteFile gives a relative path a parent too. The folder is created here, on the
        // caller's thread, so a missing folder fails before any job starts.
        File dir = out.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // The lambda runs on the job, so its failures do not reach startExport's caller, which has
        // already received the job. Only the listed exception types delete the output.
        ExportJob job = new ExportJob("VideoExport", () -> {
            try {
                copy(request, tracker, sink);
            } catch (IOException | IllegalStateException | IllegalArgumentException e) {
                out.delete();
                throw new ExportFailedException("Export of " + request.uri + " failed", e);
            }
        });
        job.start();
        return job;
    }

    private void copy(ExportRequest request, ProgressTracker tracker, EventSink sink)
            throws IOException, ProcessingFailedException {
        // The cancel flag travels in exportOptions.first. With no options, or anything else there,
        // a private flag is used, so the loop then stops only on interrupt, end of input or the
        // range end.
        AtomicBoolean cancelled = request.exportOptions != null && request.exportOptions.first instanceof AtomicBoolean
                ? (AtomicBoolean) request.exportOptions.first : new AtomicBoolean(false);
        VideoEncodeSettings video = request.trackSettings.get(TrackType.VIDEO);
        long startUs = request.startUs;
        long endUs = request.endUs;
        // The video settings' clip range can only narrow the request's range. A request of
        // 0..10,000,000 us with a clip of 2,000,000..8,000,000 us gives 2,000,000..8,000,000.
        if (video != null && (video.clipStartUs > startUs || video.clipEndUs < endUs)) {
            startUs = Math.max(startUs, video.clipStartUs);
            endUs = Math.min(endUs, video.clipEndUs);
        }
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean started = false;
        try {
            extractor.setDataSource(context, request.uri, null);
            muxer = new MediaMuxer(request.editContext.outputFile.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            muxer.setOrientationHint(request.rotation.degrees);
            int trackCount = extractor.getTrackCount();
            int[] muxerTracks = new int[trackCount];
            DefaultTrackProcessor[] processors = new DefaultTrackProcessor[trackCount];
            // One buffer is reused for every sample. It starts at the settings' buffer size and
            // grows to the largest KEY_MAX_INPUT_SIZE among the selected tracks.
            int maxInput = video != null ? video.encoderSettings.bufferSize : new EncoderSettings().bufferSize;
            int videoTrack = -1;
            for (int i = 0; i < trackCount; i++) {
                muxerTracks[i] = -1;
                MediaFormat format = extractor.getTrackFormat(i);
                TrackType type = TrackType.of(format.getString(MediaFormat.KEY_MIME));
                // Only the first video track is taken, and only when the settings do not disable
                // video. Other tracks are selected only if they are audio and the request has an
                // audio processor.
                if (type == TrackType.VIDEO && videoTrack == -1 && (video == null || video.enabled)) {
                    videoTrack = i;
                    processors[i] = request.processorFor(TrackType.VIDEO);
                    // Video always gets a processor, falling back to DefaultTrackProcessor. Audio
                    // without one is skipped by the continue below, so it is neither read nor
                    // muxed.
                    if (processors[i] == null) {
                        processors[i] = new DefaultTrackProcessor();
                    }
                } else if (type == TrackType.AUDIO) {
                    processors[i] = request.processorFor(TrackType.AUDIO);
                }
                if (processors[i] == null) {
                    continue;
                }
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    maxInput = Math.max(maxInput, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                extractor.selectTrack(i);
                // muxerTracks maps extractor index to muxer index. Every addTrack must come before
                // muxer.start, which is why all tracks are set up in this loop first.
                muxerTracks[i] = muxer.addTrack(format);
            }
            if (videoTrack == -1) {
                throw new IOException("No video track in " + request.uri);
            }
            // started tells the finally block whether stop() may be called; a muxer that never
            // started is only released.
            muxer.start();
            started = true;
            // Seeking to a sync sample means the first video sample handed on is a key frame, at
            // the cost of starting slightly before startUs.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(maxInput);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Set from the first sample actually read after the seek, not from startUs; every
            // processor call receives it.
            long clipStartUs = -1;
            long written = 0;
            while (!cancelled.get() && !Thread.currentThread().isInterrupted()) {
                int track = extractor.getSampleTrackIndex();
                if (track < 0) {
                    break;
                }
                long timeUs = extractor.getSampleTime();
                // The first sample of any selected track past endUs ends the copy for all tracks.
                if (timeUs > endUs) {
                    break;
                }
                buffer.clear();
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                if (clipStartUs < 0) {
                    clipStartUs = timeUs;
                }
                // The extractor's sync flag is translated to the muxer's key-frame flag. The
                // offset is 0 because each sample is read to the start of the cleared buffer.
                int flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                info.set(0, size, timeUs, flags);
                if (track == videoTrack && video != null && video.analyzer != null) {
                    video.analyzer.onSample(size, timeUs);
                }
                try {
                    processors[track].process(muxer, muxerTracks[track], buffer, info, clipStartUs);
                } catch (RuntimeException e) {
                    throw new ProcessingFailedException("Track " + track + " failed at " + timeUs + " us", e);
                }
                written += size;
                // Progress is reported only for a bounded range. With startUs 2,000,000, endUs
                // 8,000,000 and a sample at 5,000,000, it is 3,000,000 / 6,000,000 = 0.5. Samples
                // before startUs from the seek give negative values.
                if (tracker != null && endUs > startUs && endUs != Long.MAX_VALUE) {
                    tracker.update((float) (timeUs - startUs) / (endUs - startUs));
                }
                extractor.advance();
            }
            // Cancellation leaves partial output. Throwing IOException makes both callers delete
            // the file.
            if (cancelled.get() || Thread.currentThread().isInterrupted()) {
                throw new IOException("Export cancelled");
            }
            if (tracker != null) {
                tracker.update(1f);
            }
            if (sink != null) {
                // written sums the sample bytes of every selected track, audio included.
                sink.onEvent("export_bytes", written);
            }
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    // stop sits inside its own try so that release still runs if stop throws.
                    if (started) {
                        muxer.stop();
                    }
                } finally {
                    muxer.release();
                }
            }
        }
    }
}
