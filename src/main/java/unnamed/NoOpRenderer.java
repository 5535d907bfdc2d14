/*
 * Accepts frame metadata in a() and ignores it, while any message delivered through q() throws a
 * NullPointerException.
 */
package unnamed;

import android.media.MediaFormat;

public final class NoOpRenderer implements VideoFrameMetadataListener, PlayerMessageTarget {
    public NoOpRenderer() {
    }

    @Override
    public void q(int i, Object obj) {
        throw null;
    }

    @Override
    public void a(long j, long j2, Format add, MediaFormat mediaFormat) {
    }

    public NoOpRenderer(int i) {
    }
}
