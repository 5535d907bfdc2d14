// Stand-in for the media player's DecoderCounters: buffer counts of one decoder, written on the playback thread.
package unnamed;

public final class ChunkInfo {
    public int renderedBufferCount;
    public int droppedBufferCount;

    // Publishes the playback thread's writes to the thread that reads the counts next.
    public synchronized void sync() {
    }

    public synchronized void onRendered() {
        renderedBufferCount++;
    }

    public synchronized void onDropped() {
        droppedBufferCount++;
    }
}
