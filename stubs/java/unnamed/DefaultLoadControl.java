// Stand-in for the media player's default load control: how much media to buffer before and during playback.
package unnamed;

import java.util.Map;

public final class DefaultLoadControl {
    public final DefaultAllocator allocator;
    public final long minBufferMs;
    public final long maxBufferMs;
    public final long bufferForPlaybackMs;
    public final long bufferForPlaybackAfterRebufferMs;
    public final Map targetBufferBytesByPlayer;

    /**
     * Unlike the media player's own constructor, this one runs none of b's range checks and drops
     * backBufferMs, targetBufferBytes and prioritizeTime.
     */
    public DefaultLoadControl(DefaultAllocator allocator, int minBufferAudioMs, int minBufferVideoMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs, int backBufferMs, int targetBufferBytes, boolean prioritizeTime, Map targetBufferBytesByPlayer) {
        this.allocator = allocator;
        this.minBufferMs = Math.max(minBufferAudioMs, minBufferVideoMs);
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.targetBufferBytesByPlayer = targetBufferBytesByPlayer;
    }

    // assertGreaterOrEqual
    public static void b(int value1, int value2, String name1, String name2) {
        if (value1 < value2) {
            throw new IllegalArgumentException(name1 + " cannot be less than " + name2);
        }
    }
}
