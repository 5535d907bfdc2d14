/*
 * Delivers one encoded sample to one of two targets, chosen by the kind given at construction.
 * Kind 0 writes the sample to a muxer track, and any other kind copies it into a reusable buffered
 * sample. The target is cast to match the kind, so the two constructor arguments must agree. Any
 * exception from either path is rethrown unchecked.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SampleSink2 implements BufferFiller {
	private final int kind;
    final Object target;

	public SampleSink2(Object obj, int i) {
		this.kind = i;
        this.target = obj;
	}

	@Override
	public final void prepare() {
	}

	@Override
	public final void fill(ByteBuffer byteBuffer, Timestamped sampleInfo) {
		try {
			switch (kind) {
				case 0:
					MediaCodec.BufferInfo bufferInfo;
					MuxerTrack track = (MuxerTrack) target;
					Checks.checkState(track.isReady());
					MuxerSession session = track.session;
					Checks.checkState(session.started);
					sampleInfo.getTimestampUs();
					// Timestamps must strictly increase per track, so an equal or earlier
					// timestamp throws. A duplicate sample is therefore rejected.
					if (track.lastTimestampUs >= sampleInfo.getTimestampUs()) {
						sampleInfo.getTimestampUs();
						throw new NonMonotonicTimeException();
					}
					int i = sampleInfo.isEndOfStream() ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0;
					bufferInfo = track.bufferInfo;
					bufferInfo.set(byteBuffer.position(), byteBuffer.remaining(), sampleInfo.getTimestampUs(), i);
					// Time is made relative to the session start and clamped at zero. For example,
					// 1,000 us with a start of 1,500 us is written as 0.
					bufferInfo.presentationTimeUs = Math.max(0L, bufferInfo.presentationTimeUs - session.startTimeUs);
					session.mediaMuxer.writeSampleData(track.trackIndex, byteBuffer, bufferInfo);
					track.lastTimestampUs = sampleInfo.getTimestampUs();
					return;
				default:
					BufferedSample sample = (BufferedSample) target;
					// A new direct buffer is allocated only when there is none or the sample would
					// not fit. Otherwise the existing buffer is reused.
					if (sample.buffer == null || byteBuffer.remaining() > sample.buffer.capacity()) {
						sample.buffer = ByteBuffer.allocateDirect(byteBuffer.remaining());
					}
					((Buffer) sample.buffer).clear();
					try {
						if (false) {
							throw (BufferWriteException) null;
						}
						ByteBuffer byteBuffer2 = ((BufferedSample) target).buffer;
						TrackFormat metadata = ((BufferedSample) target).metadata;
						byteBuffer2.put(byteBuffer);
						((BufferedSample) target).metadata = metadata;
					} catch (BufferWriteException e) {
						((BufferedSample) target).error = e;
						return;
					}
					BufferedSample filled = (BufferedSample) target;
					((Buffer) filled.buffer).flip();
					filled.timestampUs = sampleInfo.getTimestampUs();
					return;
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
