/*
 * Builds a new SurfaceVideoDecoder on each call, passing the call's arguments, this factory itself
 * and a fixed 1.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceVideoDecoderFactory implements VideoDecoderFactory {
    /**
     * Public and null by default; callers assign it directly.
     */
    public DecoderListener decoderListener = null;

    @Override
    public VideoDecoder createVideoDecoder(Surface surface,
                                           SqlHelper extractor,
                                           TrackFormat sourceFormat,
                                           TrackFormat targetFormat,
                                           AppComponents components,
                                           EventCoordinator coordinator) {
        return new SurfaceVideoDecoder(
            this,
            surface,
            extractor,
            sourceFormat,
            targetFormat,
            components,
            coordinator,
            1
        );
    }
}
