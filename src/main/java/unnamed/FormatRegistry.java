package unnamed;

import android.media.MediaFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// The mappers between TrackFormat keys and platform MediaFormat keys, and the conversion that
// runs them.
public final class FormatRegistry {
    // Applied in order; a later mapper may overwrite a key an earlier one set.
    public static final List writers = Collections.unmodifiableList(Arrays.asList(
            new TypedFormatConverter(TrackFormat.MIME, 3, (byte[]) null),
            new TypedFormatConverter(TrackFormat.WIDTH, "width", 0),
            new TypedFormatConverter(TrackFormat.HEIGHT, "height", 0),
            new TypedFormatConverter(TrackFormat.FRAME_RATE, "frame-rate", 0),
            new TypedFormatConverter(TrackFormat.BITRATE, "bitrate", 0),
            new TypedFormatConverter(TrackFormat.MAX_INPUT_SIZE, "max-input-size", 0),
            new TypedFormatConverter(TrackFormat.DURATION, 2),
            new FrameIntervalMapper(),
            new RotationFormatConverter()));

    private FormatRegistry() {
    }

    // The platform format for the track format, or null for none.
    public static MediaFormat fromTrackFormat(TrackFormat trackFormat) {
        if (trackFormat == null) {
            return null;
        }
        MediaFormat mediaFormat = new MediaFormat();
        for (Object writer : writers) {
            ((MediaFormatMapper) writer).writeToFormat(trackFormat, mediaFormat);
        }
        return mediaFormat;
    }
}
