/*
 * Wraps an Android MediaCodec together with an integer kind tag. Dequeue calls pass through the
 * codec's negative status codes and throw on anything lower. queueInput rejects kind 1, which
 * VideoTrackEncoder gives to its surface-input encoder. close stops and then releases the codec.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.Closeable;

public final class CodecWrapper implements Closeable {
    public final int kind;
    public final MediaCodec codec;

    public CodecWrapper(MediaCodec codec, int kind) {
        this.kind = kind;
        // getClass() serves as a null check: a null codec throws NullPointerException here.
        codec.getClass();
        this.codec = codec;
    }

    final int dequeueInput(int timeoutUs) {
        int index = codec.dequeueInputBuffer(timeoutUs);
        // INFO_TRY_AGAIN_LATER is -1, so -1 and any valid index reach the caller, and anything
        // lower throws.
        if (index < MediaCodec.INFO_TRY_AGAIN_LATER) {
            throw new IllegalStateException();
        }
        return index;
    }

    public final int dequeueOutput(MediaCodec.BufferInfo info, int timeoutUs) {
        int index = (codec.dequeueOutputBuffer(info, timeoutUs));
        // INFO_OUTPUT_BUFFERS_CHANGED is -3, so -1 (try again), -2 (format changed), -3 and
        // indices reach the caller.
        if (index < MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
            throw new IllegalStateException();
        }
        return index;
    }

    public final MediaFormat getOutputFormat() {
        return codec.getOutputFormat();
    }

    @Override
    public final void close() {
        try {
            // stop throws IllegalStateException when the codec was never started or has failed.
            // The exception is swallowed so that release always runs.
            codec.stop();
        } catch (IllegalStateException e) {
            // Ignored; the codec is released below.
        }
        codec.release();
    }

    final void queueInput(int index, int offset, int size, long presentationTimeUs, int flags) {
        Checks.checkArgument(kind != 1);
        codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    public final void releaseOutput(int index, boolean render) {
        codec.releaseOutputBuffer(index, render);
    }
}
