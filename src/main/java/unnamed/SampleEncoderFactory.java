package unnamed;

import java.util.Set;

// Makes the encoder for one track of a trimmed video, given the codecs the device supports.
public interface SampleEncoderFactory {
    SampleEncoder createDecoder(Set<String> supportedCodecs, TrackFormat format, AppComponents components,
            EventCoordinator coordinator) throws EncoderInitException;
}
