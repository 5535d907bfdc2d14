/*
 * Moves an optional I-frame interval between track metadata and a MediaFormat under the
 * "i-frame-interval" key, stored as a float. Each direction returns without change when its source
 * lacks the value.
 */
package unnamed;

import android.media.MediaFormat;

final class FrameIntervalMapper implements unnamed.MediaFormatMapper {
    private final static MetadataKey frameIntervalKey = TrackFormat.I_FRAME_INTERVAL;

    @Override
    public final void writeToFormat(unnamed.TrackFormat metadata, MediaFormat mediaFormat) {
        if (!metadata.contains(frameIntervalKey)) {
            return;
        }
        // The stored value is unboxed as a Float, so metadata under this key must hold a Float.
        mediaFormat.setFloat("i-frame-interval", (float) ((Float) metadata.get(frameIntervalKey)));
    }

    @Override
    public final void readFromFormat(android.media.MediaFormat mediaFormat, unnamed.TrackFormatBuilder builder) {
        if (!mediaFormat.containsKey("i-frame-interval")) {
            return;
        }
        builder.set(frameIntervalKey, mediaFormat.getFloat("i-frame-interval"));
    }
}
