/*
 * Abstracts making a VideoDecoder from an output Surface, source and target formats and shared
 * components.
 */
package unnamed;

import android.view.Surface;

public interface VideoDecoderFactory {
    VideoDecoder createVideoDecoder(Surface surface,
                                    SqlHelper extractor,
                                    TrackFormat sourceFormat,
                                    TrackFormat targetFormat,
                                    AppComponents components,
                                    EventCoordinator coordinator);

    // The name the track encoder calls it by.
    default VideoDecoder create(Surface surface, SqlHelper extractor, TrackFormat sourceFormat, TrackFormat targetFormat,
                                AppComponents components, EventCoordinator coordinator) {
        // Forwards every argument unchanged, so implementations only need createVideoDecoder and
        // both names behave the same.
        return createVideoDecoder(surface, extractor, sourceFormat, targetFormat, components, coordinator);
    }
}
