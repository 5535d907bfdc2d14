/*
 * Copies each incoming buffer into a newly allocated timed buffer sized to the source's capacity.
 * It records the sample's timestamp and end-of-stream flag, then appends the copy to the public
 * list so every sample can be read back later.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

final class BufferCollector implements unnamed.BufferFiller {
	public final List frames = new ArrayList<>();

	@Override
	public final void prepare() {
	}

	@Override
	public final void fill(ByteBuffer byteBuffer, Timestamped sampleInfo) {
		TimedBuffer allocate = TimedBuffer.allocate(byteBuffer.capacity());
		((Buffer) allocate.buffer).clear();
		((Buffer) allocate.buffer.put(byteBuffer)).flip();
		allocate.timestampUs = sampleInfo.getTimestampUs();
		allocate.endOfStream = sampleInfo.isEndOfStream();
		frames.add(allocate);
		sampleInfo.getTimestampUs();
	}
}
