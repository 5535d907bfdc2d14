/*
 * Builds and drives a codec chain that re-encodes video into the MIME type of its computed
 * settings, which is video/avc unless overrides replace it. In a retry loop the constructor
 * creates three parts: a codec configured for encoding with an input surface, a VideoDecoder that
 * renders into that surface, and, unless buffer mode is set, a second codec that decodes the input
 * track onto the VideoDecoder's input surface. When setup fails, it retries with a smaller
 * EncodingQuality or with video/avc. writeFrame and readFrame move data, drainOutput advances the
 * chain one step per call and finally signals end of input, and close releases the parts from the
 * input side toward the encoder.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

// Converts a stream of video samples to a track of encoded video samples.
public final class VideoTrackEncoder implements SampleEncoder {

    /**
     * Microseconds per second, 1,000,000. drainOutput uses it to turn frame counts into
     * timestamps.
     */
    private static final double timeScale = TimeUnit.SECONDS.toMicros(1);
    private static final String DEFAULT_VIDEO_MIME = "video/avc";

    private final EncoderPipe surfaceEncoder;
    private final VideoDecoder frameSink;
    private final EncoderPipe bufferEncoder;
    /**
     * Shared by the surface encoder pipe, as its time log, and by timestampSink, which drainOutput
     * hands to VideoDecoder.feedSample.
     */
    private final SqlHelper surfaceTimes;
    private final ToolbarNavigationCallback timestampSink;
    /**
     * Has this encoder as its owner, which lets drainOutput read startTimeUs and endTimeUs through
     * it.
     */
    private final ToolbarNavigationCallback encodedSink;
    /**
     * Given to the VideoDecoder. drainOutput offers rendered or generated frame timestamps into
     * it, and end of input waits until it reports nothing pending.
     */
    public final SqlHelper frameTimes =
            new SqlHelper((byte[]) null, (byte[]) null);
    public final long startTimeUs;
    public final long endTimeUs;

    private int frameRate;
    private int frameCount;
    /**
     * Ensures signalEndOfInputStream is called at most once.
     */
    private boolean endOfStreamSent;

    public VideoTrackEncoder(TrackFormat inputFormat,
                             EncoderConfig config,
                             Set<String> supportedTypes,
                             AppComponents components,
                             EventCoordinator events)
            throws EncoderInitException {
        this.surfaceTimes = new SqlHelper((byte[]) null, (byte[]) null);
        this.encodedSink = new ToolbarNavigationCallback(this, null);
        this.timestampSink = new ToolbarNavigationCallback(surfaceTimes);

        startTimeUs = config.startTimeUs;
        endTimeUs = config.endTimeUs;
        boolean bufferEncoding = config.bufferMode;
        FrameSizer frameSizer = config.sizer;
        // Multiplies the computed bitrate, so 1.0 leaves it unchanged.
        double overshoot = config.qualityFactor();

        String mimeType = (String) inputFormat.get(TrackFormat.MIME);
        String variant = mimeType;
        EncoderInitException deferredError = null;
        EncoderPipe surfacePipe = null;
        VideoDecoder videoDecoder = null;
        EncoderPipe bufferPipe;
        TrackFormat finalFormat;

        // Each pass builds the whole chain. It breaks on success, or continues after lowering the
        // frame size or switching the lookup MIME to video/avc.
        while (true) {
            try {
                // Looked up by variant, which is the input track's MIME until the fallback
                // replaces it with video/avc. This spec later creates the codec that decodes the
                // input onto a surface.
                CodecDescriptor encoderSpec = MediaUtils2.findEncoder(variant);
                if (encoderSpec == null) {
                    throw new EncoderInitException("Unable to find decoder for format: " + inputFormat);
                }

                ResourceHub descriptor = config.overrides;
                int frameHeight = frameSizer.getHeight(inputFormat);
                int frameWidth = frameSizer.getWidth(inputFormat);
                // The frame rate defaults to 30 when the input lacks one. The I-frame interval
                // then defaults to that same frame-rate value.
                Integer frameRate = (Integer) inputFormat.getOrDefault(TrackFormat.FRAME_RATE, 30);
                double pixels = frameHeight * frameWidth * frameRate.intValue() * overshoot;
                Integer iFrameInterval =
                        (Integer) inputFormat.getOrDefault(TrackFormat.I_FRAME_INTERVAL, frameRate);
                iFrameInterval.intValue();

                ResourceHub specBuilder = new ResourceHub((char[]) null, (byte[]) null, (byte[]) null, (byte[]) null);
                specBuilder.putSetting(TrackFormat.MIME, DEFAULT_VIDEO_MIME);
                specBuilder.putSetting(TrackFormat.WIDTH, frameWidth);
                specBuilder.putSetting(TrackFormat.HEIGHT, frameHeight);
                specBuilder.putSetting(TrackFormat.FRAME_RATE, frameRate);
                specBuilder.setFloatSetting(1.f);

                final double bitsPerPixel = .07;
                // Example at 1280x720, 30 fps and overshoot 1.0: pixels = 27,648,000, so bitRate =
                // 1,935,360.
                int bitRate = (int) (bitsPerPixel * pixels);

                specBuilder.putSetting(TrackFormat.BITRATE, bitRate);
                specBuilder.putSetting(TrackFormat.I_FRAME_INTERVAL, iFrameInterval);
                // Overrides are merged last, so they replace computed keys, including MIME. That
                // is why the output type is read back and checked against supportedTypes.
                if (descriptor != null) {
                    ((Map) specBuilder.delegate).putAll((Map) descriptor.delegate);
                }
                TrackFormat outputFormat = specBuilder.buildSettings();

                String outputType = (String) outputFormat.get(TrackFormat.MIME);
                Checks.checkArgument(supportedTypes.contains(outputType));
                CodecDescriptor decoderSpec = MediaUtils2.findDecoder(outputType);
                if (decoderSpec == null) {
                    throw new EncoderInitException("Unable to find encoder for " + outputType);
                }
                // Returns null when no usable format exists, which becomes an EncoderInitException
                // and so a retry.
                finalFormat = decoderSpec.resolveFormat(outputFormat);
                if (finalFormat == null) {
                    throw new EncoderInitException("Unable to find output format for encoder: " + decoderSpec.toString());
                }
                // Stored for drainOutput, which spaces generated timestamps by it in buffer mode.
                this.frameRate = (Integer) finalFormat.get(TrackFormat.FRAME_RATE);

                SqlHelper timeLog = surfaceTimes;
                try {
                    EncoderState machine = config.stateMachine;
                    Checks.checkState(true);
                    Checks.checkState(true);
                    // The spec configured below for encoding must report software and video. The
                    // input-side spec is required to be non-software.
                    Checks.checkState(decoderSpec.isSoftware());
                    Checks.checkState(decoderSpec.isVideo());
                    MediaFormat mediaFormat = MediaUtils2.createMediaFormat(finalFormat);
                    // Surface color format lets the encoder take frames through createInputSurface
                    // instead of queued buffers.
                    mediaFormat.setInteger(
                            MediaFormat.KEY_COLOR_FORMAT,
                            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);

                    MediaCodec decoderCodec = null;
                    Surface surface = null;
                    try {
                        decoderCodec = MediaUtils2.createCodec(decoderSpec);
                        decoderCodec.configure(mediaFormat, null, null,
                                MediaCodec.CONFIGURE_FLAG_ENCODE);
                        // MediaCodec requires createInputSurface after configure and before start.
                        // On failure, whatever was created is released before CodecException is
                        // thrown.
                        surface = decoderCodec.createInputSurface();
                        decoderCodec.start();
                    } catch (IllegalStateException | IllegalArgumentException e) {
                        if (surface != null) {
                            surface.release();
                        }
                        if (decoderCodec != null) {
                            decoderCodec.release();
                        }
                        throw new CodecException("Unable to initialize surfacce video encoder", e);
                    }
                    CodecWrapper wrapper = new CodecWrapper(decoderCodec, 1);
                    surfacePipe = new EncoderPipe(wrapper, surface, timeLog, machine, 3);
                    VideoDecoderFactory decoderFactory = config.decoderFactory;
                    // The VideoDecoder renders into the encoder's input surface and receives
                    // frameTimes for its frame timestamps.
                    videoDecoder = decoderFactory.create((Surface) surfacePipe.surface, frameTimes,
                            inputFormat, finalFormat, components, events);

                    // In buffer mode no input codec is built and bufferPipe stays null.
                    // drainOutput then generates timestamps itself, and readFrame returns true
                    // without reading.
                    if (!bufferEncoding) {
                        Surface decoderSurface = videoDecoder.getInputSurface();
                        decoderSurface.getClass();
                        Checks.checkState(true);
                        Checks.checkState(inputFormat != null);
                        Checks.checkState(!encoderSpec.isSoftware());
                        Checks.checkState(encoderSpec.isVideo());
                        Checks.checkState(encoderSpec.isVideo());
                        Checks.checkState(!encoderSpec.isSoftware());
                        MediaFormat decoderFormat = MediaUtils2.createMediaFormat(inputFormat);
                        MediaCodec inputCodec = null;
                        try {
                            inputCodec = MediaUtils2.createCodec(encoderSpec);
                            // Configured without the encode flag, with the VideoDecoder's surface
                            // as output, so decoded frames render onto that surface.
                            inputCodec.configure(decoderFormat, decoderSurface, null, 0);
                            inputCodec.start();
                        } catch (IllegalStateException | IllegalArgumentException e) {
                            if (inputCodec != null) {
                                inputCodec.release();
                            }
                            throw new CodecException("Unable to initialize video decoder", e);
                        }
                        CodecWrapper inputWrapper = new CodecWrapper(inputCodec, 2);
                        bufferPipe = new EncoderPipe(inputWrapper, 1, (byte[]) null);
                    } else {
                        bufferPipe = null;
                    }
                    break;

                } catch (CodecException e) {
                    // Rewrapped so that the outer catch handles every setup failure through the
                    // same fallback path.
                    throw new EncoderInitException("Unable to initialize codecs", e);
                }
            } catch (EncoderInitException error) {
                // Kept so the last failure is rethrown once no fallback remains.
                deferredError = error;
                // Parts built by this pass are closed before any retry or rethrow.
                if (surfacePipe != null) {
                    surfacePipe.close();
                }
                if (videoDecoder != null) {
                    videoDecoder.close();
                }

                FrameSizer fallbackSizer = null;
                // Only applies when the quality range is enabled and the current sizer is an
                // EncodingQuality. It takes the first value, in declaration order, with a lower
                // rank and a strictly smaller width and height for this input.
                if (config.useQualityRange &&
                        frameSizer instanceof EncodingQuality) {
                    EncodingQuality[] values = EncodingQuality.values();
                    for (EncodingQuality candidate : values) {
                        if (candidate.rank < ((EncodingQuality) frameSizer).rank &&
                                candidate.getWidth(inputFormat) < ((EncodingQuality) frameSizer).getWidth(inputFormat) &&
                                candidate.getHeight(inputFormat) < ((EncodingQuality) frameSizer).getHeight(inputFormat)) {
                            fallbackSizer = candidate;
                            break;
                        }
                    }
                }
                // Null when no smaller candidate exists, which ends size fallback for the current
                // MIME.
                frameSizer = fallbackSizer;
                if (frameSizer != null) {
                    continue;
                }
                // The MIME fallback happens at most once. It does not happen when variant was
                // already switched or when the input MIME is already video/avc.
                if (!mimeType.equals(variant)) {
                    throw deferredError;
                }
                if (DEFAULT_VIDEO_MIME.equals(variant)) {
                    throw deferredError;
                }
                variant = DEFAULT_VIDEO_MIME;
                // The sizer is reset so the video/avc attempt starts again from the configured
                // size.
                frameSizer = config.sizer;
            }
        }

        surfaceEncoder = surfacePipe;
        frameSink = videoDecoder;
        bufferEncoder = bufferPipe;

        inputFormat.getClass();
        EncoderState machine = config.stateMachine;
        // Publishes the resolved output format to the state machine when one was configured.
        if (machine != null) {
            machine.format = finalFormat;
        }
    }

    @Override
    public boolean writeFrame(TrackWriter writer) {
        EncoderPipe pipe = surfaceEncoder;
        SampleQueue queue = (SampleQueue) pipe.sink;
        // Frames enter through the surface encoder pipe's SampleQueue.
        return queue.enqueue(writer, 0);
    }

    @Override
    public boolean readFrame(SampleProvider provider) {
        EncoderPipe pipe = bufferEncoder;
        if (pipe == null) {
            // Buffer mode has no input codec, so reading reports success without touching the
            // provider.
            return true;
        }
        CodecInputSink sink = (CodecInputSink) pipe.sink;
        return sink.consume(provider, 100);
    }

    @Override
    public boolean isEnded() {
        // Reports the ended flag of the surface encoder's SampleQueue.
        return ((SampleQueue) surfaceEncoder.sink).ended;
    }

    @Override
    public void close() {
        // Closed in chain order: the input codec, then the VideoDecoder whose surface it renders
        // to, then the encoder that owns the VideoDecoder's output surface.
        if (bufferEncoder != null) {
            bufferEncoder.close();
        }
        frameSink.close();
        surfaceEncoder.close();
    }

    @Override
    public void flush() {
    }

    @Override
    public boolean drainOutput() {
        VideoDecoder decoder = frameSink;

        // Returns true whenever some step made progress. Returns false when there is nothing to do
        // right now or end of input was already signalled. The VideoDecoder is served first.
        if (decoder.feedSample(timestampSink)) {
            return true;
        }
        EncoderPipe pipe = bufferEncoder;
        if (pipe != null) {
            if (decoder.isOutputDone()) {
                ToolbarNavigationCallback callback = encodedSink;
                LifecycleState activity = (LifecycleState) pipe.state;
                // The pipe's recreating flag is set once the input codec emits end-of-stream,
                // after which its output is no longer dequeued.
                if (!activity.recreating) {
                    Object activities = activity.activities;
                    MediaCodec.BufferInfo infoList = (MediaCodec.BufferInfo) activity.entries;
                    CodecWrapper wrapper = (CodecWrapper) activities;
                    int outcome = wrapper.dequeueOutput(infoList, 0);
                    if (outcome >= 0) {
                        // Empty buffers are released without rendering. A frame renders only if
                        // its timestamp lies in [startTimeUs, endTimeUs); in that case the
                        // timestamp is also queued in frameTimes for the VideoDecoder.
                        boolean render = infoList.size > 0;

                        if (render && callback != null) {
                            Object playbackControl = activity.startedActivities;

                            VideoTrackEncoder videoTrackEncoder = (VideoTrackEncoder) callback.owner;
                            if (((Timestamped) playbackControl).getTimestampUs() < videoTrackEncoder.startTimeUs ||
                                    ((Timestamped) playbackControl).getTimestampUs() >= videoTrackEncoder.endTimeUs) {
                                render = false;
                            } else {
                                videoTrackEncoder.frameTimes.offer(
                                        ((Timestamped) playbackControl).getTimestampUs());
                            }
                        }

                        wrapper.releaseOutput(outcome, render);

                        // End-of-stream from the input codec marks the pipe done. That is one
                        // condition for signalling end of input below.
                        if ((infoList.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            activity.recreating = true;
                        }
                        return true;
                    }

                    // A format change counts as progress. Other negative codes (try again, buffers
                    // changed) fall through to the end-of-input check.
                    if (outcome == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        if (callback != null) {
                            MediaFormat newFormat = wrapper.getOutputFormat();
                            MediaFormats.log(newFormat);
                        }
                        return true;
                    }
                }
            }
        } else {
            // Generate timecodes.

            long endMicros = endTimeUs;
            final boolean endTimeValid = endMicros != Long.MAX_VALUE;
            // Buffer mode needs a finite end time, because the frame count is derived from it.
            Checks.checkArgument(endTimeValid);
            double timeWindow = endMicros - startTimeUs;
            double totalFrames = frameCount;
            double frameDuration = frameRate;
            // Example: start 0, end 2,000,000 and 30 fps allow 60 frames. Frame 10 gets 10 ×
            // 1,000,000/30 = 333,333 µs. Timestamps count from 0, not from startTimeUs.
            if (totalFrames < timeWindow / timeScale * frameDuration) {
                long timestamp = (long) (totalFrames * (timeScale / frameDuration));
                this.frameTimes.offer(timestamp);
                frameCount += 1;
                return true;
            }
        }
        if (endOfStreamSent) {
            return false;
        }
        // End of input is sent only when the input codec is finished (or absent) and both
        // timestamp queues report nothing pending.
        if ((pipe == null || ((LifecycleState) pipe.state).recreating) &&
                !this.frameTimes.isNotEmpty() &&
                !surfaceTimes.isNotEmpty()) {
            EncoderPipe encoderPipe = surfaceEncoder;
            CodecWrapper wrapper = (CodecWrapper) encoderPipe.state;
            // Only the kind-1 surface encoder may be told the input surface has ended.
            Checks.checkArgument(wrapper.kind == 1);
            wrapper.codec.signalEndOfInputStream();
            endOfStreamSent = true;
            return true;
        }
        return false;
    }
}
