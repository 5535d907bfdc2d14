/*
 * Picks a track for a format: a MIME type in the supported set gets a CodecSampleTrack, and any
 * other requires "audio/mp4a-latm" to be supported and gets an AudioEncodingTrack.
 */
package unnamed;

import java.util.Set;

public final class DecoderFactory implements SampleEncoderFactory {
    @Override
    public final SampleEncoder createDecoder(Set<String> supportedCodecs,
                                             TrackFormat format,
                                             AppComponents components,
                                             EventCoordinator coordinator) throws EncoderInitException {
        if (!supportedCodecs.contains(format.get(TrackFormat.MIME))) {
            Checks.checkState(supportedCodecs.contains("audio/mp4a-latm"));

            return new AudioEncodingTrack(format);
        }

        return new CodecSampleTrack(supportedCodecs, format);
    }
}
